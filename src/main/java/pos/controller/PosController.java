/*
 * Static front end for a card reader: every operation builds a CommandData with a numeric command
 * code, appends its fields in a fixed order, sends it through CommManager, and copies the
 * transport outcome into a result object, reading response fields only when that outcome is
 * NOERROR. init sets up CommManager, the manufacturer ID and the locale that
 * CommResult.toDisplayName reads. connectDevice links to the device, probes audio readers with a
 * card-reading request, then syncs the clock and drops the link if any step fails. updateFirmware
 * streams firmware through sendUpdatePacket in BEGIN, UPDATEING and END stages, with SHA-1 digests
 * checked per packet and sent for the whole image.
 */
package pos.controller;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import device.comm.CommManager;
import device.comm.CommandData;
import device.comm.ResponseData;
import pos.audio.AudioSession;
import pos.audio.AudioStatusReader;
import pos.controller.card.AudioDevice;
import pos.controller.card.CardInfo;
import pos.controller.result.BoolResult;
import pos.controller.result.ConnectResult;
import pos.controller.result.KeyLoadResult;
import pos.controller.result.PosInfo;
import pos.controller.result.ProcessResult;
import pos.controller.result.QueryResult;
import pos.controller.result.SyncTimeResult;
import pos.controller.result.UpdateResult;
import pos.transport.Transport;
import pos.util.ThreadUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PosController {
    static String LOG_TAG = "Controler";
    /**
     * Stays CHINA until init copies the device configuration's locale here.
     */
    public static Locale locale = Locale.CHINA;
    public static byte manufacturerId = 0;
    public static boolean enabled = true;
    /**
     * Filled by a successful readPosInfo and cleared in connectDevice once the time sync gets a
     * NOERROR reply.
     */
    static PosInfo lastPosInfo = null;
    /**
     * Starts as a logging listener; setPlugoutListener swaps in a callback wrapper.
     */
    public static DeviceListener deviceListener = new LogDeviceListener();
    public static AudioDevice audioDevice = null;
    public static DeviceFoundListener deviceFoundListener = null;
    public static ProgressListener progressListener = null;
    static Transport transport = new Transport();

    public interface DeviceListener {
        void onDevicePlugin(String deviceName);

        void onDevicePlugout(String deviceName);
    }

    public interface DeviceFoundListener {
        void onDeviceFound(BluetoothDevice bluetoothDevice);
    }

    public interface DisconnectListener {
        void onDisconnect();
    }

    public interface ProgressListener {
        void onProgress(int total, int current);
    }

    /**
     * The locale lookup runs after CommManager.init, so the locale stays at its earlier value if
     * that call throws.
     */
    public static void init(Context context, ConnectType devType, int MF_ID) {
        Log.w(LOG_TAG, getVersion());
        Log.w(LOG_TAG, "MODEL:" + Build.MODEL);
        Log.w(LOG_TAG, "ModelConnectInfo:" + ConnectionHelpers.getModelConnectInfo());
        Log.w(LOG_TAG, "ManufacturerID:" + MF_ID);
        setManufacturerId(MF_ID);
        CommManager.init(context, devType);
        Configuration configuration = context.getResources().getConfiguration();
        // From API 24 the configuration holds a locale list and its first entry is used; older
        // releases only expose the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        String localeTag = LOG_TAG;
        StringBuilder localeLog = new StringBuilder();
        localeLog.append("Controller locale:");
        localeLog.append(locale);
        Log.d(localeTag, localeLog.toString());
        String defaultTag = LOG_TAG;
        StringBuilder defaultLog = new StringBuilder();
        defaultLog.append("Controller >>>:");
        defaultLog.append(Locale.CHINA);
        Log.d(defaultTag, defaultLog.toString());
    }

    public static ConnectType getConnectType() {
        return CommManager.getConnectType();
    }

    /**
     * A reply is accepted only when transport succeeds and it echoes command 32776; any other
     * outcome, a TIMEOUT included, is overwritten with PARAMSERR.
     */
    public static PosInfo readPosInfo() {
        CommandData cmd = new CommandData(32776);
        ResponseData responseData = CommManager.send(cmd);
        PosInfo posInfo = new PosInfo();
        posInfo.commResult = responseData.getCommResult();
        String cmdTag = LOG_TAG;
        StringBuilder cmdLog = new StringBuilder();
        cmdLog.append("readPosInfo getCmd:");
        cmdLog.append(responseData.getCmd());
        Log.d(cmdTag, cmdLog.toString());
        String resultTag = LOG_TAG;
        StringBuilder resultLog = new StringBuilder();
        resultLog.append("readPosInfo commResult:");
        resultLog.append(posInfo.commResult);
        Log.d(resultTag, resultLog.toString());
        if (posInfo.commResult == CommResult.NOERROR) {
            if (responseData.getCmd() == 32776) {
                // Fields are read in wire order: serial, model byte, flags byte, version,
                // sequence, extra; reordering these reads would misparse every field after the
                // change.
                posInfo.serialNo = responseData.readString(false);
                posInfo.serialNo = posInfo.serialNo.trim();
                posInfo.model = ReaderModelNames.modelName(responseData.readByte());
                posInfo.flags = responseData.readByte();
                posInfo.version = responseData.readString(false);
                posInfo.sequence = responseData.readString(false);
                posInfo.extra = responseData.readString(false);
                posInfo.versionSupported = isVersionSupported(posInfo.version);
                // Cached only on this success path, so a failed read leaves an earlier cached
                // value in place.
                lastPosInfo = posInfo;
                return posInfo;
            }
        }
        posInfo.commResult = CommResult.PARAMSERR;
        return posInfo;
    }

    public static QueryResult queryState() {
        ResponseData responseData = CommManager.sendWithTimeout(new CommandData(7432), 1500);
        QueryResult stateResult = new QueryResult();
        stateResult.commResult = responseData.getCommResult();
        if (stateResult.commResult == CommResult.NOERROR) {
            // ready is true only when the first reply byte is 0; on a transport failure it keeps
            // its default.
            stateResult.ready = responseData.readByte() == 0;
        }
        return stateResult;
    }

    public static void disconnectPos() {
        CommManager.disconnect();
        Log.i(LOG_TAG, "disconnectPos  ");
    }

    public static boolean isConnected() {
        return CommManager.isConnected();
    }

    /**
     * The argument is parsed as a parameter string, not used as an address; values for
     * leadingnumber, npacklen, nfudu and termtype go out as short, short, byte, byte, with missing
     * keys falling back to defaultValues[3] for the first and 0 for the rest. Non-numeric values
     * throw NumberFormatException, and large ones are truncated, e.g. npacklen "70000" becomes the
     * short 4464.
     */
    public static ResponseData startCardReading(String MAC, int TimeOut) {
        Map<String, String> cardParamesMap = ConnectionHelpers.parseParams(MAC);
        CommandData CardRequest = new CommandData(7594);
        if (cardParamesMap.containsKey("leadingnumber")) {
            CardRequest.putShort((short) Integer.parseInt(cardParamesMap.get("leadingnumber")));
        } else {
            CardRequest.putShort((short) ConnectionHelpers.defaultValues[3]);
        }
        if (cardParamesMap.containsKey("npacklen")) {
            CardRequest.putShort((short) Integer.parseInt(cardParamesMap.get("npacklen")));
        } else {
            CardRequest.putShort((short) 0);
        }
        if (cardParamesMap.containsKey("nfudu")) {
            CardRequest.putByte((byte) Integer.parseInt(cardParamesMap.get("nfudu")));
        } else {
            CardRequest.putByte((byte) 0);
        }
        if (cardParamesMap.containsKey("termtype")) {
            CardRequest.putByte((byte) Integer.parseInt(cardParamesMap.get("termtype")));
        } else {
            CardRequest.putByte((byte) 0);
        }
        return CommManager.sendWithTimeout(CardRequest, TimeOut);
    }

    public static void setManufacturerId(int ManufacturerID) {
        // Only the low byte is kept, so an ID of 300 is stored as 44.
        manufacturerId = (byte) ManufacturerID;
        String tag = LOG_TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("SetManufacturerID:");
        sb.append(ManufacturerID);
        Log.w(tag, sb.toString());
    }

    public static void cancel() {
        CommManager.cancel();
    }

    public static SyncTimeResult syncTime(String dateTime) {
        // Uses a fixed timeout argument of 100000.
        return syncTime(dateTime, 100000);
    }

    public static SyncTimeResult syncTime(String dateTime, int timeout) {
        CommandData request = new CommandData(7428);
        // The date string goes first, then the manufacturer ID byte.
        request.putString(dateTime);
        request.putByte(manufacturerId);
        ResponseData response = CommManager.sendWithTimeout(request, timeout);
        SyncTimeResult syncTimeResult = new SyncTimeResult();
        syncTimeResult.commResult = response.getCommResult();
        if (syncTimeResult.commResult == CommResult.NOERROR) {
            // A successful but empty reply counts as status 0, which connectDevice treats as a
            // good sync.
            if (response.isEmpty()) {
                syncTimeResult.status = 0;
            } else {
                syncTimeResult.status = response.readByte();
            }
        }
        return syncTimeResult;
    }

    /**
     * Only versions containing the reader prefix qualify; four characters after it have their dots
     * removed and must parse above 251. For "M60M-READER-V2.60" the slice "2.60" becomes 260,
     * which is supported, while "2.51" gives 251, which is not. Non-numeric slices are caught and
     * reported as unsupported.
     */
    private static boolean isVersionSupported(String version) {
        try {
            Log.d(LOG_TAG, "Controller version:" + version);
            if (version != null && version.contains("M60M-READER-V")) {
                // Version digits follow the 13-character reader prefix
                String codestr = version.substring(13, 17);
                String tag = LOG_TAG;
                StringBuilder sb = new StringBuilder();
                sb.append("Controller versionCode:");
                sb.append(Integer.parseInt(codestr.replace(".", "")));
                Log.d(tag, sb.toString());
                if (Integer.parseInt(codestr.replace(".", "")) > 251) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
        }
        return false;
    }

    public static ConnectResult connectDevice(String MAC) {
        long nowTicks = System.currentTimeMillis();
        Log.i(LOG_TAG, "connectPos  start ticks=" + nowTicks);
        // The given address is first resolved by ConnectionHelpers, and that resolved value is
        // what every later step in this method uses.
        String mac = ConnectionHelpers.resolveAddress(MAC);
        ConnectResult connectResult2 = new ConnectResult();
        connectResult2.message = "Connection failed";
        connectResult2.connected = CommManager.connect(mac);
        if (connectResult2.connected) {
            connectResult2.connected = true;
            if (getConnectType() == ConnectType.AUDIO) {
                // Only a CANCEL reply fails this probe, so a timeout or other error still leaves
                // the connection standing.
                connectResult2.connected = startCardReading(mac, 1000).getCommResult() != CommResult.CANCEL;
            }
            if (connectResult2.connected) {
                Date date = new Date();
                // The clock is sent as local time in yyyyMMddHHmmss form, e.g. "20240131235959"
                // style, with a timeout argument of 5000.
                SyncTimeResult syncTimeResult = syncTime(new SimpleDateFormat("yyyyMMddHHmmss").format(date), 5000);
                if (syncTimeResult.commResult == CommResult.NOERROR) {
                    // A NOERROR reply with a nonzero status byte still fails the connection.
                    if (syncTimeResult.status != 0) {
                        connectResult2.connected = false;
                    }
                    lastPosInfo = null;
                } else {
                    connectResult2.connected = false;
                }
            } else {
                connectResult2.connected = false;
            }
            if (!connectResult2.connected) {
                // A link that failed the probe or sync is closed here instead of being left open.
                disconnectPos();
            }
        }
        // Audio status is read for every AUDIO attempt; on failure the message is chosen by
        // priority: init not run (no jack object), then jack unplugged, then the general volume
        // and recording hint.
        if (getConnectType() == ConnectType.AUDIO) {
            connectResult2.audioStatus = AudioStatusReader.read();
            if (!connectResult2.connected) {
                connectResult2.message = "Make sure the sound is turned off, the volume is the highest, and recording is allowed";
                if (AudioSession.jack == null) {
                    connectResult2.message = "Controler.Init() Not called";
                } else if (!AudioSession.jack.pluggedIn) {
                    connectResult2.message = "Audio device is not plugged in";
                }
            }
        }
        // Elapsed time is measured from the start of this method, covering connect, probe and
        // sync.
        Log.i(LOG_TAG, "connectPos  " + connectResult2.connected + " ticks=" + (System.currentTimeMillis() - nowTicks));
        return connectResult2;
    }

    public static UpdateResult sendUpdatePacket(UpdateStage stage, int packnum, byte[] data, int datalen) {
        CommandData commandData = new CommandData(7433);
        // Payload order is stage byte (1 to 3), packet number as int, then datalen bytes of data.
        commandData.putByte(stage.toByte());
        commandData.putInt(packnum);
        commandData.putBytes(data, datalen);
        ResponseData responseData = CommManager.sendWithTimeout(commandData, 10000);
        UpdateResult result = new UpdateResult();
        result.commResult = responseData.getCommResult();
        if (result.commResult == CommResult.NOERROR) {
            // An unknown stage byte stops parsing and is reported as PARSEDATAERR.
            result.stage = UpdateStage.frombyte(responseData.readByte());
            if (result.stage == null) {
                result.commResult = CommResult.PARSEDATAERR;
                return result;
            }
            // The reply carries a two-character status code and then a 20-byte digest, matching a
            // SHA-1 length.
            result.responseStatus = ResponseStatus.fromString(responseData.readFixedString(2));
            result.digest = responseData.readBytes(20);
            // Only UPDATEING packets carrying data are checked; other stages and empty packets are
            // marked verified without comparison.
            if (stage != UpdateStage.UPDATEING || datalen <= 0) {
                result.verified = true;
            } else {
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                    messageDigest.update(data, 0, datalen);
                    byte[] digestComputed = messageDigest.digest();
                    // verified stays false when the device's digest differs from the SHA-1 of the
                    // bytes just sent.
                    if (ThreadUtils.compare(digestComputed, result.digest, digestComputed.length) == 0) {
                        result.verified = true;
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    result.verified = false;
                }
            }
        }
        return result;
    }

    /**
     * Each chunk is at most 512 bytes and packNum holds the byte offset, so a 1300-byte image goes
     * out at offsets 0, 512 and 1024 with 512, 512 and 276 bytes. BEGIN carries the total length
     * in the packet-number field; the loop stops at the first transport error or non-SUCC status;
     * END sends the SHA-1 of everything read, with packet number 0.
     */
    public static UpdateResult updateFirmware(FirmwareStream firmware) {
        UpdateResult result = new UpdateResult();
        try {
            byte[] buffer = new byte[512];
            MessageDigest digest = MessageDigest.getInstance("SHA");
            int packSize = firmware.length();
            result = sendUpdatePacket(UpdateStage.BEGIN, packSize, null, 0);
            int packNum = 0;
            while (packNum < packSize && result.commResult == CommResult.NOERROR && result.responseStatus == ResponseStatus.SUCC) {
                // Progress is reported before each chunk as bytes sent so far out of the total.
                firmware.setProgress(packSize, packNum);
                int read = firmware.read(buffer, 0, 512);
                digest.update(buffer, 0, read);
                result = sendUpdatePacket(UpdateStage.UPDATEING, packNum, buffer, read);
                packNum += read;
            }
            if (result.commResult == CommResult.NOERROR && result.responseStatus == ResponseStatus.SUCC) {
                byte[] digestComputed = digest.digest();
                result = sendUpdatePacket(UpdateStage.END, 0, digestComputed, digestComputed.length);
                if (result.commResult == CommResult.NOERROR) {
                    if (result.responseStatus == ResponseStatus.SUCC) {
                    }
                }
            } else {
                // Logged when BEGIN or any chunk failed, so END is never sent in that case.
                Log.v(LOG_TAG, "UpdatePos " + result.getSummary());
            }
        } catch (IOException e) {
            // A failed read or length() marks the result as failed.
            e.printStackTrace();
            result.commResult = CommResult.PARAMSERR;
        } catch (NoSuchAlgorithmException e2) {
            // Thrown before any packet is sent, so the returned result is the fresh default
            // UpdateResult.
            e2.printStackTrace();
        }
        return result;
    }

    public static boolean setCardMode(byte cardMode) {
        // The card mode byte is followed by a constant int 2; true only when transport succeeds
        // and the first reply byte is 0.
        CommandData request = new CommandData(16385);
        request.putByte(cardMode);
        request.putInt(2);
        ResponseData response = CommManager.send(request);
        BoolResult boolResult = new BoolResult();
        boolResult.commResult = response.getCommResult();
        if (boolResult.commResult == CommResult.NOERROR && response.readByte() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Sends usage byte, key index, encrypted key and check value in that order; the reply gives
     * the key index byte followed by all remaining bytes as the check value.
     */
    public static KeyLoadResult loadKey(byte keyUsage, int mainKeyIndex, byte[] keyCipher, String keyCheck) {
        CommandData request = new CommandData(16386);
        request.putByte(keyUsage);
        request.putInt(mainKeyIndex);
        request.putBytesField(keyCipher);
        request.putStringField(keyCheck);
        ResponseData response = CommManager.send(request);
        KeyLoadResult loadResult = new KeyLoadResult();
        loadResult.commResult = response.getCommResult();
        if (loadResult.commResult == CommResult.NOERROR) {
            loadResult.keyIndex = response.readByte();
            loadResult.keyCheck = response.readRemaining();
        }
        return loadResult;
    }

    /**
     * success reflects a zero first reply byte, and every byte after it is returned as data.
     */
    public static ProcessResult processData(int paramInt, byte[] srcData) {
        CommandData request_1 = new CommandData(16387);
        request_1.putInt(paramInt);
        request_1.putByteArray(srcData);
        ResponseData response = CommManager.send(request_1);
        ProcessResult processResult = new ProcessResult();
        processResult.commResult = response.getCommResult();
        if (processResult.commResult == CommResult.NOERROR) {
            processResult.success = response.readByte() == 0;
            processResult.data = response.readRemaining();
        }
        return processResult;
    }

    /**
     * Each card is serialised as prefix, type, code, status, flag, then a three-digit UTF-8 byte
     * count of the app tag and the tag itself, so the tag "é" gives "002é" because it takes two
     * bytes. Page numbers are zero-padded to four digits, e.g. 7 becomes "0007". False is returned
     * on transport failure, a nonzero reply byte, an encoding error, or a null list, card or
     * field, which surfaces as a caught NullPointerException.
     */
    public static boolean showCardInfo(int totalPage, int curPage, String sid, List<CardInfo> cardList) {
        BoolResult boolResult;
        StringBuilder cardInfos_temp = new StringBuilder();
        try {
            for (int i = 0; i < cardList.size(); i++) {
                String temp_apptag = String.format("%03d", new Object[]{Integer.valueOf(cardList.get(i).getAppTag().getBytes("UTF-8").length)});
                cardInfos_temp.append(cardList.get(i).getPrefix() + cardList.get(i).getType() + cardList.get(i).getCode() + cardList.get(i).getStatus() + cardList.get(i).getFlag() + temp_apptag + cardList.get(i).getAppTag());
            }
            Log.d(LOG_TAG, "HKCardShow content:" + cardInfos_temp.toString());
            boolean z = true;
            CommandData request_2 = new CommandData(16388);
            request_2.putString(String.format("%04d", new Object[]{Integer.valueOf(totalPage)}));
            request_2.putString(String.format("%04d", new Object[]{Integer.valueOf(curPage)}));
            request_2.putString(sid);
            request_2.putEncodedString(cardInfos_temp.toString(), "UTF-8");
            ResponseData response_2 = CommManager.send(request_2);
            boolResult = new BoolResult();
            boolResult.commResult = response_2.getCommResult();
            if (boolResult.commResult != CommResult.NOERROR) {
                z = false;
            } else if (response_2.readByte() != 0) {
                z = false;
            }
            return z;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces the current listener outright, including the logging default, so plug-in events are
     * no longer logged.
     */
    public static void setPlugoutListener(DisconnectListener listener) {
        deviceListener = new CallbackDeviceListener(listener);
    }

    public static String getVersion() {
        return "examplepay_mpos_sdk_v2.0.200227";
    }
}
