/*
 * Final step of setupNewDevice: once the new account exists it empties the store, then runs the
 * caller's block, if there is one, passing the same value on.
 */
package com.brabeto.oepay.mportal.core.account;

import com.brabeto.mpcore.base.CodeBlock;

public final class ClearAndRunBlock extends CodeBlock<Void> {
    final AccountKeyValueStore store;
    final CodeBlock nextBlock;

    ClearAndRunBlock(AccountKeyValueStore accountKeyValueStore, CodeBlock codeBlock) {
        this.store = accountKeyValueStore;
        this.nextBlock = codeBlock;
    }

    @Override
    public void run(Void value) {
        AccountKeyValueStore.clearStore(this.store);
        if (this.nextBlock != null) {
            this.nextBlock.run(value);
        }
    }
}
