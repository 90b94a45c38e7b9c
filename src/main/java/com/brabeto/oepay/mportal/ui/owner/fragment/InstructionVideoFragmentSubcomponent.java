/*
 * Dagger Android injector for InstructionVideoFragment, plus the factory interface used to build
 * it.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import dagger.android.AndroidInjector;

public interface InstructionVideoFragmentSubcomponent extends AndroidInjector<InstructionVideoFragment> {
    interface Builder extends AndroidInjector.Factory<InstructionVideoFragment> {}
}
