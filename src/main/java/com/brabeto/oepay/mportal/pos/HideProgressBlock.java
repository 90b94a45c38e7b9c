/*
 * Void callback bound to a PosEditFragment. It gets the fragment's listener through the static
 * accessor and, if one is present, reports that the POS was edited.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;

public final class HideProgressBlock extends CodeBlock<Void>  {

    final PosEditFragment detailFragment;

    HideProgressBlock(PosEditFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void run(Void arg) {
        PosEditFragment.FragmentListener listener = PosEditFragment.getListener(this.detailFragment);
        if (listener != null) {
            listener.onPosEdited();
        }
    }
}
