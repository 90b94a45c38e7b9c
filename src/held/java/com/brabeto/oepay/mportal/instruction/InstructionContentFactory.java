package com.brabeto.oepay.mportal.instruction;

import d.a.c_2;
import d.a.f_2;

/**
 * Delegates each get() to the module, so every call yields a new InstructionContent.
 */
public final class InstructionContentFactory implements c_2<InstructionContent> {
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

  /**
   * Usable without a factory instance; a null module throws NullPointerException at the method
   * call.
   */
  public static InstructionContent proxyProvideInstructionContent(InstructionModule instance) {
    InstructionContent content = instance.provideInstructionContent();
    f_2.a(content, "Cannot return null from a non-@Nullable @Provides method");
    return content;
  }
}
