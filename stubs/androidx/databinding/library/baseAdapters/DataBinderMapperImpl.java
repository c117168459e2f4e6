/*
 * Stand-in for the mapper of the data-binding base adapters (androidx.databinding:databinding-adapters,
 * which no registry here serves). It has no layouts of its own.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
