/*
 * Dagger factory for InstructionContent: get() delegates to
 * InstructionModule.provideInstructionContent() each time with no caching, and rejects a null
 * result.
 */
package com.brabeto.oepay.mportal.instruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstructionContentFactory implements Factory<InstructionContent> {
  private final InstructionModule module;

  public InstructionContentFactory(InstructionModule module) {
    this.module = module;
  }

  @Override
  public InstructionContent get() {
    return proxyProvideInstructionContent(module);
  }

  public static InstructionContentFactory create(InstructionModule module) {
    return new InstructionContentFactory(module);
  }

  public static InstructionContent proxyProvideInstructionContent(InstructionModule instance) {
    InstructionContent content = instance.provideInstructionContent();
    // A null from the module fails here with this message instead of reaching an injection site.
    Preconditions.checkNotNull(content, "Cannot return null from a non-@Nullable @Provides method");
    return content;
  }
}
