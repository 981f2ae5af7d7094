/*
 * Empty marker class whose BindingBuildInfo annotation is read by data-binding tooling.
 */
package com.lanvenex.game.start;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
