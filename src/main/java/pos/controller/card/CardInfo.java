package pos.controller.card;

/**
 * One item for the reader's screen (showCardInfo): prefix, type, code, status, flag and the text
 * or value shown.
 */
public class CardInfo {
    private final String prefix;
    private final String type;
    private final String code;
    private final String status;
    private final String flag;
    private final String appTag;

    public CardInfo(String prefix, String type, String code, String status, String flag, String appTag) {
        this.prefix = prefix;
        this.type = type;
        this.code = code;
        this.status = status;
        this.flag = flag;
        this.appTag = appTag;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getFlag() {
        return flag;
    }

    public String getAppTag() {
        return appTag;
    }
}
