/*
 * Declares an empty class that carries only the data binding library's BindingBuildInfo
 * annotation.
 */
package com.lanlario.rudraconnect;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
