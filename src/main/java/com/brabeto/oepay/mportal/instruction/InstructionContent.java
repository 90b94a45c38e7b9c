/*
 * Holds fixed instruction media as immutable value objects: video entries that pair a thumbnail
 * image URL with a video URL, and a PDF guide URL. Each InstructionContent builds its own set at
 * construction, and the getters return those same objects on every call.
 */
package com.brabeto.oepay.mportal.instruction;

public final class InstructionContent {

    /**
     * Thumbnail first and video second, matching InstructionVideo's (imageUri, videoUri) parameter
     * order; swapping them would not be caught by its null checks.
     */
    private final InstructionVideo cashierInstruction = new InstructionVideo("https://www.company.example/en/business/become-a-merchant/business-app/images/keyfunction_cashier_thumb.jpg",
            "https://www.company.example/en/business/become-a-merchant/business-app/images/keyfunction_cashier_640x360.mp4");
    private final InstructionVideo ownerInstruction = new InstructionVideo("https://www.company.example/en/business/become-a-merchant/business-app/images/keyfunction_owner_thumb.jpg",
            "https://www.company.example/en/business/become-a-merchant/business-app/images/keyfunction_owner_640x360.mp4");
    private final InstructionVideo merchantSignupInstruction = new InstructionVideo("https://www.company.example/en/business/become-a-merchant/business-app/images/signup_merchant_thumb.jpg",
            "https://www.company.example/en/business/become-a-merchant/business-app/images/signup_merchant_640x360.mp4");
    private final InstructionVideo taxiDriverInstruction = new InstructionVideo("https://www.company.example/en/business/become-a-merchant/business-app/images/signup_taxidriver_thumb.jpg",
            "https://www.company.example/en/business/become-a-merchant/business-app/images/signup_taxidriver_640x360.mp4");
    /**
     * Single URL, and the constructor rejects null.
     */
    private final InstructionPdf pdfGuide = new InstructionPdf("https://www.company.example/tc/document/business_app_guide.pdf");

    public final InstructionVideo getCashierInstruction() {
        return this.cashierInstruction;
    }

    public final InstructionPdf getPdfGuide() {
        return this.pdfGuide;
    }

    public final InstructionVideo getOwnerInstruction() {
        return this.ownerInstruction;
    }
}
