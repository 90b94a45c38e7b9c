/*
 * Holds one name in four locales and maps to JSON through Gson. The SerializedName keys en,
 * zh-Hant, zh-Hans and default bind to the fields. So {"en":"A","default":"B"} gives englishName A
 * and defaultName B, with the other two left null.
 */
package com.brabeto.cardoperation.payment.result;

import com.google.gson.annotations.SerializedName;

public class LocalizedName implements LocalizedNames {

    @SerializedName("en")
    private String englishName;
    @SerializedName("zh-Hant")
    private String traditionalChineseName;
    @SerializedName("zh-Hans")
    private String simplifiedChineseName;
    @SerializedName("default")
    private String defaultName;

    public LocalizedName(String englishName, String traditionalChineseName, String simplifiedChineseName,
                         String defaultName) {
        super();
        this.englishName = englishName;
        this.traditionalChineseName = traditionalChineseName;
        this.simplifiedChineseName = simplifiedChineseName;
        this.defaultName = defaultName;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getSimplifiedChineseName() {
        return simplifiedChineseName;
    }

    public String getTraditionalChineseName() {
        return traditionalChineseName;
    }

}
