/*
 * Plain holder with public fields: the link outcome in commResult, the reader's identity strings,
 * a flags byte and a version-support flag.
 */
package pos.controller.result;

import pos.controller.CommResult;

/**
 * The reader's identity as readPosInfo reads it.
 */
public class PosInfo {
    public CommResult commResult;
    public String serialNo;
    public String model;
    public byte flags;
    public String version;
    public String sequence;
    public String extra;
    public boolean versionSupported;
}
