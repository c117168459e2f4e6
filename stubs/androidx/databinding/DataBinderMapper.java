/*
 * Stand-in for the data-binding runtime's DataBinderMapper (androidx.databinding:databinding-runtime,
 * which no registry here serves): only the member the app calls.
 */
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/** Maps layouts to their generated bindings; a mapper may hand on to the mappers of its libraries. */
public abstract class DataBinderMapper {

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
