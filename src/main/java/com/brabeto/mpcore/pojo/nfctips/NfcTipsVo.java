/*
 * Holds tip data for one model: per-language links and tips, plus a filename, a model name and an
 * int flag. The two lookup methods take a Language constant and compare its name with the language
 * string stored on each Link or Message. They return the text of the first match, or an empty
 * string when nothing matches.
 */
package com.brabeto.mpcore.pojo.nfctips;

import java.util.ArrayList;

public class NfcTipsVo {

    private String filename;

    private ArrayList<Link> link;

    private String modelname;

    /**
     * A primitive int, so it reads 0 when it has never been set.
     */
    private int nfcflag;

    private ArrayList<Tips> tips;

    public String getFilename() {
        return filename;
    }

    public ArrayList<Link> getLink() {
        return link;
    }

    /**
     * Only the first Tips entry is searched and later entries are ignored. The comparison is
     * case-sensitive, so a stored "en" does not match EN.
     */
    public String getMessage(Language language) {
        // A missing or empty tips list returns "" without indexing into it.
        if (tips == null || tips.size() == 0)
            return "";

        for (Message msg : tips.get(0).getMsg()) {
            // Matches on the enum constant's name; for example, Language.TC matches only a stored
            // "TC".
            if (msg.language.equals(language.name()))
                return msg.content;
        }
        return "";
    }

    public String getModelname() {
        return modelname;
    }

    public int getNfcflag() {
        return nfcflag;
    }

    public ArrayList<Tips> getTips() {
        return tips;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setLink(ArrayList<Link> link) {
        this.link = link;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public void setNfcflag(int nfcflag) {
        this.nfcflag = nfcflag;
    }

    public void setTips(ArrayList<Tips> tips) {
        this.tips = tips;
    }

    /**
     * Same search as getMessage, but over the link list. The first Link whose language equals the
     * constant's name wins, so any later duplicates are never returned.
     */
    public String getLink(Language language) {
        if (getLink() == null) {
            return "";
        }
        for (Link link : getLink()) {
            if (link.language.equals(language.name()))
                return link.url;
        }
        return "";
    }

    /**
     * The constant names are the exact strings that the Link and Message language fields must
     * hold. Renaming a constant would stop it from matching stored data.
     */
    public enum Language {
        EN, TC, SC
    }

    public static class Link {

        private String language;

        private String url;

        public String getLanguage() {
            return language;
        }

        public String getUrl() {
            return url;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    public static class Tips {

        /**
         * Read and written through getMsg and setMsg, which return and store this same list
         * reference.
         */
        private ArrayList<Message> messages;

        public ArrayList<Message> getMsg() {
            return messages;
        }

        public void setMsg(ArrayList<Message> msg) {
            this.messages = msg;
        }
    }

    /**
     * One localized text. Its language field is compared against NfcTipsVo.Language names.
     */
    public static class Message {

        private String content;

        private String language;

        public String getContent() {
            return content;
        }

        public String getLanguage() {
            return language;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }
}
