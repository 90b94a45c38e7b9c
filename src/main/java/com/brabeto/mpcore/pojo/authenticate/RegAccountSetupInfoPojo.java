package com.brabeto.mpcore.pojo.authenticate;

/**
 * Reply to getAccountSetupInfo during registration. No caller reads a field of it.
 */
public class RegAccountSetupInfoPojo {
}
