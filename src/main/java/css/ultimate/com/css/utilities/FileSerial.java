/*
 * Builds a device identifier. It tries four MediaDrm schemes in a fixed order, hashing the DRM
 * unique id of the first one that works into a hex string. If none works, it falls back to the
 * telephony device id and then to ANDROID_ID. The result can still be null when every source
 * fails.
 */
package css.ultimate.com.css.utilities;

import android.content.Context;
import android.media.MediaDrm;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import css.ultimate.com.css.app.App;

import java.security.MessageDigest;
import java.util.UUID;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class FileSerial {

    public static String getDeviceSerial() {
        // Tried in the order declared, and the first success wins, so reordering or changing these
        // can change the id a device reports.
        final UUID uuid1 = new UUID(-1301668207276963122L, -6645017420763422227L);
        final UUID uuid2 = new UUID(1186680826959645954L, -5988876978535335093L);
        final UUID uuid3 = new UUID(-2129748144642739255L, 8654423357094679310L);
        final UUID uuid4 = new UUID(-7348484286925749626L, -6083546864340672619L);

        String m_szDevIDShort = generateUUID(uuid1);
        if (m_szDevIDShort == null) {
            m_szDevIDShort = generateUUID(uuid2);
            if (m_szDevIDShort == null) {
                m_szDevIDShort = generateUUID(uuid3);
                if (m_szDevIDShort == null) {
                    m_szDevIDShort = generateUUID(uuid4);
                }
            }
        }
        if (m_szDevIDShort == null) {
            m_szDevIDShort = getSerial();
        }
        return m_szDevIDShort;
    }

    // this will generate a unique id based on the uuid passed in.
    private static String generateUUID(UUID uuid) {
        // Any failure, such as an unsupported scheme or a missing property, returns null so the
        // caller moves on to the next scheme.
        try {
            MediaDrm mediaDrm = new MediaDrm(uuid);
            byte[] mediaId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(mediaId);
            final byte[] mdPlusMediaId = md.digest();
            // Takes the MD5 of the SHA-1 digest and hex-encodes it, which always gives 32
            // lowercase hex characters.
            String base64MediaId = new String(Hex.encodeHex(DigestUtils.md5(mdPlusMediaId)));
            return base64MediaId;
        } catch (Exception e) {
            return null;
        }
    }

    private static String getSerial() {
        String serialNumber = null;
        try {
            TelephonyManager tMgr = (TelephonyManager) App.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (tMgr != null)
                serialNumber = tMgr.getDeviceId();

            // Falls back to ANDROID_ID when the telephony id is null or empty.
            if (serialNumber == null || serialNumber.length() == 0)
                serialNumber = Settings.Secure.getString(App.getAppContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        } catch (SecurityException e) {
            Log.d("SerialNumber", e.getMessage());
        }
        return serialNumber;
    }

}
