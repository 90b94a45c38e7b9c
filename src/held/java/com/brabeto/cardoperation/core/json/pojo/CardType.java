package com.brabeto.cardoperation.core.json.pojo;

import com.google.common.collect.w;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import commands.CardCommands;
import parsers.PollInfoParser;

/**
 * A supported type of Card.
 *
 */
public enum CardType {

    /**
     * VO cards.
     */
    VO(CardCommands.VO_COMMAND, CardCommands.VO_COMMAND, new PollInfoParser() {

        @Override
        public Map<String, byte[]> parse(final byte[] bytes) {
            // Reads a fixed 32-byte layout: bytes 0 to 3 singly, 4 to 7, 8 to 23 and 24 to 31 as
            // ranges. Fewer than 4 bytes throws, and a range starting past the end throws. A range
            // that only runs past the end comes back zero-padded. Bytes after index 31 are
            // ignored.
            Map<String, byte[]> pollInfo = new HashMap<String, byte[]>();
            pollInfo.put("voAlgo", new byte[]{bytes[0]});
            pollInfo.put("mkuVer", new byte[]{bytes[1]});
            pollInfo.put("kdfVer", new byte[]{bytes[2], bytes[3]});
            pollInfo.put("timeStamp", Arrays.copyOfRange(bytes, 4, 8));
            // Sixteen bytes, from index 8 up to but not including 24.
            pollInfo.put("kdv", Arrays.copyOfRange(bytes, 8, 24));
            pollInfo.put("idm", Arrays.copyOfRange(bytes, 24, 32));
            return pollInfo;
        }
    }),

    /**
     * Type F DES cards.
     */
    TYPE_F_DES(CardCommands.TYPE_F_POLL_COMMAND, CardCommands.TYPE_F_REQUEST_RESPONSE_COMMAND, new PollInfoParser() {

        @Override
        public Map<String, byte[]> parse(final byte[] bytes) {
            // The first two bytes are skipped. idm is bytes 2 to 9 and pmm is bytes 10 to 17, 8
            // bytes each, so the input needs 18 bytes for both values to be filled.
            return w.<String, byte[]>b().f("idm",
                    Arrays.copyOfRange(bytes, 2, 10)).f("pmm", Arrays.copyOfRange(bytes, 10, 18)).a();
        }
    });

    /**
     * Polling command for this card type.
     */
    private byte[] pollcmd;

    /**
     * Request response command for this card type.
     */
    private byte[] reqRspCmd;

    /**
     * Byte parser.
     */
    private PollInfoParser parser;

    /**
     * Creates a card type.
     * @param ncmd Polling command for this card type.
     * @param rcmd Request response command for this card type.
     * @param prs  Byte parser.
     */
    private CardType(final byte[] ncmd, final byte[] rcmd, final PollInfoParser prs) {
        // VO passes the same command for both polling and request response.
        this.pollcmd = ncmd;
        this.reqRspCmd = rcmd;
        this.parser = prs;
    }

}
