/*
 * Describes one push-messaging topic a merchant can subscribe to and converts it to and from its
 * topic-name string. toTopicName builds the name from a card-payment flag, a language and an
 * optional number. Factory.fromTopicName reads those three values back by substring and
 * last-character checks. TopicSubscriptionManager stores only the names and rebuilds topics with
 * fromTopicName, so the two methods must stay in step for saved topics to match on equals.
 */
package com.brabeto.oepay.mportal.messaging;

import com.brabeto.mpcore.util.constantsmap.Language;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MerchantFirebaseTopic extends MerchantTopic {

    private final boolean withCardPayment;
    private final Language language;
    /**
     * Optional suffix; null leaves no suffix. Only values 0–9 survive a round trip through
     * fromTopicName.
     */
    private final Integer randomNumber;

    public MerchantFirebaseTopic(boolean withCardPayment, Language language, Integer randomNumber) {
        super();
        Intrinsics.checkNotNullParameter(language, "language");

        this.withCardPayment = withCardPayment;
        this.language = language;
        this.randomNumber = randomNumber;
    }

    // "merchant" + optional "NFC" + "_" + language code + optional random digit
    public String toTopicName(){
        String nfc = (withCardPayment) ? "NFC" : "";
        String lang = "EN";
        // Any language other than the two listed cases keeps the default "EN".
        switch(language) {
            case EN_US:
                lang = "EN";
                break;
            case ZH_HK:
                lang = "TC";
                break;
        }
        String random = (randomNumber != null) ? String.valueOf(randomNumber.intValue()) : "";

        // Example: (true, ZH_HK, 3) gives "merchantNFC_TC3"; (false, EN_US, null) gives
        // "merchant_EN".
        return  "merchant" + nfc + "_" + lang + random;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof MerchantFirebaseTopic))
            return false;
        MerchantFirebaseTopic merchantFirebaseTopic = (MerchantFirebaseTopic) o;
        // Equality covers all three fields; list removal in TopicSubscriptionManager depends on
        // this.
        return (withCardPayment == merchantFirebaseTopic.withCardPayment) &&
                Intrinsics.areEqual(language,merchantFirebaseTopic.language) &&
                Intrinsics.areEqual(randomNumber, merchantFirebaseTopic.randomNumber);
    }

    @Override
    public int hashCode() {
        int result = (withCardPayment ? 1 : 0);
        result = 31 * result + language.hashCode();
        result = 31 * result + (randomNumber != null ? randomNumber.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MerchantFirebaseTopic(withCardPayment=" + withCardPayment +
                ", language=" + language +
                ", randomNumber=" + randomNumber +
                ")";
    }

    public static final class Factory {
        private Factory() {}

        public final MerchantFirebaseTopic fromTopicName(String topicName){
            Intrinsics.checkNotNullParameter(topicName, "topicName");

            // The match is case-sensitive, so "nfc" is not detected.
            boolean isNfcTag = StringsKt.contains(topicName, (CharSequence)"NFC", false);

            Language isoLanguage;
            // "_EN" is tested before "_TC", and a name containing neither falls back to EN_US.
            if (StringsKt.contains(topicName, (CharSequence)"_EN", false)) {
                isoLanguage = Language.EN_US;
            } else if (StringsKt.contains(topicName, (CharSequence)"_TC", false)) {
                isoLanguage = Language.ZH_HK;
            } else {
                isoLanguage = Language.EN_US;
            }

            Integer random;
            // Only the final character is read, so "merchant_EN12" yields 2. An empty name makes
            // last throw NoSuchElementException.
            if (Character.isDigit(StringsKt.last(topicName))) {
                // Example: "merchantNFC_TC3" parses to (true, ZH_HK, 3), which equals the topic
                // that produced it.
                random = Integer.parseInt(String.valueOf(StringsKt.last(topicName)));
            } else {
                random = null;
            }

            return new MerchantFirebaseTopic(isNfcTag, isoLanguage, random);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared factory instance reached as MerchantFirebaseTopic.Companion.
     */
    public static final Factory Companion = new Factory((DefaultConstructorMarker)null);
}
