package com.brabeto.mpcore.pojo.card;

/**
 * One idle-screen image of a card reader, as listed in ReaderInfoVo. No caller reads a field of it.
 */
public class ReaderIdleImage {
}
