/*
 * Adds a fragment to a container view in one transaction, optionally on the back stack, and tags
 * it with its class's simple name.
 */
package com.brabeto.octopusframework.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brabeto.octopusframework.cardenquiry.GlobalFlag;

public class FragmentUtil {

    public static void addFragment(final FragmentManager  fragmentManager, final Fragment fragment,final int layoutId, final boolean addBackStack){
        // Because the tag is the simple class name, two fragments of the same class get the same
        // tag and the same back-stack name.
        final String tag = fragment.getClass().getSimpleName();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(layoutId, fragment, tag);
        if (addBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        // the global flag selects which of the two commit variants is used
        if(GlobalFlag.getInstance().isEnabled()){
            // commit throws if the activity's state is already saved. commitAllowingStateLoss goes
            // ahead anyway, and the change can be lost when the state is restored.
            fragmentTransaction.commit();
        } else {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
