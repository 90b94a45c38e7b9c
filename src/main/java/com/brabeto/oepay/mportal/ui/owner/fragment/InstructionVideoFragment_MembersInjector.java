/*
 * Writes the InstructionContent straight into the fragment's field. setupViews reads that field,
 * so injection must happen before the fragment's views are set up.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.oepay.mportal.instruction.InstructionContent;

public final class InstructionVideoFragment_MembersInjector {
    public static void injectEducationResourceManager(InstructionVideoFragment instance,
                                                      InstructionContent educationResourceManager) {
        instance.mEducationResourceManager = educationResourceManager;
    }
}
