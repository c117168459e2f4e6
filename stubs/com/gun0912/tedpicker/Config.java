/*
 * Stand-in for the picker settings of the TedPicker image picker (com.gun0912.tedpicker), which no
 * registry here serves. The app only creates it with the defaults and hands it to the picker.
 */
package com.gun0912.tedpicker;

public class Config {
}
