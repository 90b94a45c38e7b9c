package pos.controller.data;

import pos.controller.card.CardInfo;

/**
 * Stand-in for the reader SDK's screen item (the SDK is not in the tree): one text item of the
 * MF67 reader's screen in the form its screen command (HKCardShow) sends it - element type, zoom,
 * x and y offsets, alignment and text, the same six fields as a card line of that command.
 */
public class ScreenElementInfo extends CardInfo {
    public ScreenElementInfo(String type, String zoom, String offsetX, String offsetY, String alignment, String content) {
        super(type, zoom, offsetX, offsetY, alignment, content);
    }
}
