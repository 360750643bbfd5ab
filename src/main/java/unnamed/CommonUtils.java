/*
 * Static helpers shared across the app: MIME and URL checks, lenient number parsing, display
 * formatting, list builders, locale switching, DES string encryption, asset copying and context
 * lookups. Locale changes flow from applyLocaleById through indexToLocale into applyLocale, which
 * saves the choice and pushes it into the context's Resources. Two static fields carry state
 * between calls: lastClickTime for click throttling and a lazily cached main thread. Most failures
 * are turned into defaults such as 0, an empty string or false. Encryption and Result errors are
 * instead rethrown unchecked through rethrowUnchecked.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.textfield.TextInputEditText;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.utils.SpUtils;
import com.solneto.xbqsdk.XbqSdk;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.Symbol;
import okhttp3.HttpUrl;

/**
 * Every caller needs API 26 or higher because of this class-level requirement.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class CommonUtils {
    /**
     * Named marker constants, each its own Symbol instance; the string is only the marker's label.
     */
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE");
    public static final Symbol NULL = new Symbol("NULL");
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");
    /**
     * Main thread cached by checkMainThread on its first call; null until then.
     */
    public static Thread mainThread;
    /**
     * Empty or null input gives 1, a video prefix gives 2 and an audio prefix gives 3. Anything
     * else, such as image/png, also falls back to 1.
     */
    public static int getMediaTypeCode(String mimeTypeString) {
        if (TextUtils.isEmpty(mimeTypeString)) {
            return 1;
        }
        if (mimeTypeString.startsWith("video")) {
            return 2;
        }
        if (mimeTypeString.startsWith("audio")) {
            return 3;
        }
        return 1;
    }

    /**
     * Looks up the name in the app's own package; getIdentifier returns 0 when no such string
     * exists, so callers must check before using the id.
     */
    public static int getStringResourceId(String name) {
        return Utils.getApp().getResources().getIdentifier(name, "string",
                Utils.getApp().getPackageName());
    }

    /**
     * Null or empty input returns false instead of throwing.
     */
    public static boolean isContentUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        return uri.startsWith("content://");
    }

    /**
     * A null text from the field makes the Kotlin check throw instead of being treated as empty.
     */
    public static final boolean isEmptyText(TextInputEditText editText) {
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        return text.length() == 0;
    }


    /**
     * Time of the last accepted click in elapsed-realtime milliseconds, shared by every caller of
     * isFastClick.
     */
    public static long lastClickTime;

    /**
     * Returns true for a click within 600 ms of the last accepted one. A rejected click doesn't
     * move lastClickTime: with clicks at 1000, 1500 and 1700 ms, 1500 is fast (500 < 600), while
     * 1700 is measured from 1000 (700), so it is accepted.
     */
    public static boolean isFastClick() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - lastClickTime < 600) {
            return true;
        }
        lastClickTime = elapsedRealtime;
        return false;
    }

    public static boolean isAudioMime(String mediaMimeType) {
        return mediaMimeType != null && mediaMimeType.startsWith("audio");
    }

    /**
     * Prefix matching lets types with trailing parameters still match; null or empty gives false.
     */
    public static boolean isBmpMime(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return false;
        }
        return mimeType.startsWith("image/bmp") || mimeType.startsWith("image/x-ms-bmp") || mimeType.startsWith("image/vnd.wap.wbmp");
    }

    /**
     * Only an exact match in the two listed casings passes; image/Gif or a type with parameters
     * returns false.
     */
    public static boolean isGifMime(String mimeType) {
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }

    /**
     * Null or empty gives false; otherwise only the leading characters are checked, not the rest
     * of the URL.
     */
    public static boolean isHttpUrl(String url) {
        return TextUtils.isEmpty(url) ? false : url.startsWith("http") || url.startsWith("https");
    }

    public static boolean isImageMime(String mediaMimeType) {
        return mediaMimeType != null && mediaMimeType.startsWith("image");
    }

    public static boolean isVideoMime(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Returns an immutable one-element list; the Kotlin check throws if the call ever yields null.
     */
    public static final <T> List<T> singletonList(T element) {
        List<T> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * Empty input returns the shared Kotlin EmptyList. Otherwise it returns a fixed-size list view
     * backed by the given array, so writes go through to that array.
     */
    public static final List listOfElements(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Always returns a new mutable ArrayList with the elements copied, so later changes don't
     * touch the argument array.
     */
    public static final ArrayList arrayListOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList() : new ArrayList(ArraysKt.asList(elements));
    }

    /**
     * Size 0 gives the shared EmptyList and size 1 gives an immutable singleton of the first
     * element. Two or more elements return the same list instance unchanged.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        if (size != 0 && size != 1) {
            return list;
        }
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        return singletonList(list.get(0));
    }

    /**
     * Uses localeId if it is non-negative, else backupLocaleId, else the JVM default locale; for
     * example (-1, 2) applies English. The default branch writes straight to the configuration
     * and, unlike applyLocale, saves nothing to preferences.
     */
    public static void applyLocaleById(Context context, int localeId, int backupLocaleId) {
        if (localeId >= 0) {
            applyLocale(context, indexToLocale(localeId));
        } else if (backupLocaleId >= 0) {
            applyLocale(context, indexToLocale(backupLocaleId));
        } else {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            configuration.setLocale(Locale.getDefault());
            // The context returned here is not kept; the change reaches this Resources object only
            // through updateConfiguration.
            context.createConfigurationContext(configuration);
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * Always throws; because it is declared void, callers can't use it as an expression.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Rethrows the stored exception of a failed Kotlin Result without wrapping, checked exceptions
     * included. Any other value, including a success value, returns normally.
     */
    public static final void throwIfFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw rethrowUnchecked(((Result.Failure) result).exception);
        }
    }

    /**
     * Whitespace is trimmed first. Null, blank and malformed text all give 0, so 0 can't tell a
     * parse failure from a real zero.
     */
    public static double parseDoubleOrZero(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Everything from the last dot on is dropped rather than rounded: 12.7 gives 12 and -3.9 gives
     * -3. Null input, values outside int range and text like 1.2.3 (which leaves 1.2) all reach
     * the catch and give 0.
     */
    public static int parseIntOrZero(Object value) {
        try {
            String text = value.toString().trim();
            return text.contains(".") ? Integer.parseInt(text.substring(0, text.lastIndexOf("."))) : Integer.parseInt(text);
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Same truncation and fallback rules as parseIntOrZero, but with long range.
     */
    public static long parseLongOrZero(Object value) {
        try {
            String text = value.toString().trim();
            return text.contains(".") ? Long.parseLong(text.substring(0, text.lastIndexOf("."))) : Long.parseLong(text);
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Null input makes toString throw, and that is caught and turned into an empty string.
     */
    public static String numberToString(Number number) {
        try {
            return number.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // Points are rounded to one decimal place before the bounds are taken.
    public static RectF computeBounds(float[] points) {
        // Starting from the infinities means the first point always sets every bound. With no
        // complete pair, the infinities stay in place and sort swaps them into a rectangle that
        // spans the whole float range.
        float left = Float.POSITIVE_INFINITY;
        float top = Float.POSITIVE_INFINITY;
        float right = Float.NEGATIVE_INFINITY;
        float bottom = Float.NEGATIVE_INFINITY;
        // Reads x,y pairs, the layout rectToFloats produces, and ignores an odd trailing value.
        // Example: (1.26, 3.04) rounds to (1.3, 3.0).
        for (int i = 1; i < points.length; i += 2) {
            float x = points[i - 1];
            float y = points[i];
            float roundedX = Math.round(x * 10.0f) / 10.0f;
            float roundedY = Math.round(y * 10.0f) / 10.0f;
            if (roundedX < left) {
                left = roundedX;
            }
            if (roundedY < top) {
                top = roundedY;
            }
            if (roundedX > right) {
                right = roundedX;
            }
            if (roundedY > bottom) {
                bottom = roundedY;
            }
        }
        RectF rectF = new RectF(left, top, right, bottom);
        // Sort keeps left ≤ right and top ≤ bottom; this only changes the result when no points
        // were read.
        rectF.sort();
        return rectF;
    }

    public static final Object unwrapValue(Object value) {
        return value;
    }

    /**
     * The choice is saved first, as language and country joined by $ (Locale.KOREA gives ko$KR,
     * Locale.ENGLISH gives en$), so it is stored even when the resources already match.
     */
    public static void applyLocale(@NonNull Context context, @NonNull Locale locale) {
        String localeValue = locale.getLanguage() + "$" + locale.getCountry();
        SpUtils.putString(context, "KEY_LOCALE", localeValue);
        Resources baseR = context.getResources();
        Configuration conf = baseR.getConfiguration();
        Locale sysLoc = conf.locale;
        // Compares only language and country with the current configuration locale; a difference
        // in variant alone triggers no update.
        if (!equalStrings(sysLoc.getLanguage(), locale.getLanguage()) || !equalStrings(sysLoc.getCountry(), locale.getCountry())) {
            DisplayMetrics displayMetrics = baseR.getDisplayMetrics();
            conf.setLocale(locale);
            context.createConfigurationContext(conf);

            baseR.updateConfiguration(conf, displayMetrics);
        }
    }

    // Adds a penalty for every run of five or more equal cells along rows or columns.
    public static int calculateRunPenalty(ByteMatrix byteMatrix, boolean isHorizontal) {
        // For rows the outer loop walks height and the inner loop walks width; for columns the two
        // swap. In both cases cells is indexed [row][column].
        int outerLimit = isHorizontal ? byteMatrix.height : byteMatrix.width;
        int innerLimit = isHorizontal ? byteMatrix.width : byteMatrix.height;
        int penalty = 0;
        for (int i = 0; i < outerLimit; i++) {
            // Starting previous at -1 needs no special case: the first cell gives runLength 1
            // whether it equals -1 or not.
            byte previous = -1;
            int runLength = 0;
            for (int j = 0; j < innerLimit; j++) {
                byte current = isHorizontal ? byteMatrix.cells[i][j] : byteMatrix.cells[j][i];
                if (current == previous) {
                    runLength++;
                } else {
                    // A run is scored when it ends: a run of 5 adds 3 and each extra cell adds 1,
                    // so a run of 7 adds 5.
                    if (runLength >= 5) {
                        penalty += (runLength - 5) + 3;
                    }
                    runLength = 1;
                    previous = current;
                }
            }
            // Scores the run still open at the end of the line, which the inner loop never closes.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
        }
        return penalty;
    }

    /**
     * Same result as arrayListOf, but without the null check on the array.
     */
    public static final ArrayList newArrayListOf(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(ArraysKt.asList(elements));
    }


    /**
     * Throws with no message, so the stack trace is the only clue to which check failed.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws with a fixed message whatever the caller.
     */
    public static void checkNotNull(Context context) {
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * A path that lists no children is treated as a file and written to targetDir. Otherwise each
     * child is copied to the matching path under targetDir and the results are ANDed, so one
     * failure makes the whole call false while the other children are still copied. An IOException
     * at this level is printed and the call returns false.
     */
    public static boolean copyAssetRecursively(String assetPath, String targetDir) {
        boolean ok = false;
        try {
            String[] list = Utils.getApp().getAssets().list(assetPath);
            if (list == null || list.length <= 0) {
                ok = FileIOUtils.writeFileFromIS(targetDir, Utils.getApp().getAssets().open(assetPath));
            } else {
                ok = true;
                for (String newName : list) {
                   ok &= copyAssetRecursively(assetPath + "/" + newName, targetDir + "/" + newName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ok;
    }

    /**
     * Wraps the exception in Kotlin's Result.Failure, which throwIfFailure recognizes and
     * rethrows.
     */
    public static final Result.Failure createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }



    /**
     * Reverses encryptDes: Base64-decodes the text with default flags, decrypts it (mode 2 is
     * Cipher.DECRYPT_MODE) and reads the bytes as UTF-8. DESKeySpec takes the first 8 bytes of the
     * UTF-8 key and throws InvalidKeyException if there are fewer.
     */
    public static String decryptDes(String sSrc, String sKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("DES");
        SecretKey generateSecret = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(sKey.getBytes(StandardCharsets.UTF_8)));
        Intrinsics.checkNotNullExpressionValue(generateSecret, "kf.generateSecret(keySpec)");
        cipher.init(2, generateSecret);
        byte[] encrypt = cipher.doFinal(Base64.decode(sSrc, 0));
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(encrypt, "encrypt");
        return new String(encrypt, charset);
    }

    /**
     * Encrypts the UTF-8 bytes (mode 1 is Cipher.ENCRYPT_MODE) and returns default-flag Base64
     * text, which can contain line breaks. Checked crypto exceptions are rethrown unchecked
     * through rethrowUnchecked, so the method declares none but can still throw them.
     */
    public static String encryptDes(String sSrc, String sKey) {
        try {
            Cipher cipher = Cipher.getInstance("DES");
            SecretKey generateSecret = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(sKey.getBytes(StandardCharsets.UTF_8)));
            Intrinsics.checkNotNullExpressionValue(generateSecret, "kf.generateSecret(keySpec)");
            cipher.init(1, generateSecret);

            byte[] doFinal = cipher.doFinal(sSrc.getBytes(StandardCharsets.UTF_8));
            Charset charset = StandardCharsets.UTF_8;
            byte[] encode = Base64.encode(doFinal, 0);
            Intrinsics.checkNotNullExpressionValue(encode, "encode(encrypt, Base64.DEFAULT)");
            return new String(encode, charset);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws unless running on the main Looper's thread; the first call caches that thread in
     * mainThread.
     */
    public static void checkMainThread() {
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }

    /**
     * The same-reference check comes first, so two nulls are equal and a single null is unequal.
     * Lengths are compared before the full equals.
     */
    public static boolean equalStrings(String first, String second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.length() != second.length()) {
            return false;
        }
        return first.equals(second);
    }

    /**
     * Values below 10000, negatives included, print plainly. Larger values are divided by 10000,
     * formatted to two decimals and given the 万 suffix, so 12345 gives 1.23万.
     */
    public static String formatCount(long count) {
        if (count < 10000) {
            return count + "";
        }
        return new DecimalFormat("0.00").format(((double) count) / 10000) + "万";
    }

    /**
     * Zero is reported as 0 MB, unlike the Bytes unit used for other small sizes. Each threshold
     * is strict: exactly 1024 gives 1024 Bytes, 1536 gives 1.50 KB, and exactly 1073741824 gives
     * 1024.00 MB. Negative sizes fall through to Bytes.
     */
    public static String formatFileSize(long fileSize) {
        if (fileSize == 0) {
            return "0 MB";
        }
        DecimalFormat fnum = new DecimalFormat("0.00");
        if (fileSize > 1073741824) {
            return fnum.format(fileSize * 1.0 / (1024 * 1024 * 1024)) + " GB";
        } else if (fileSize > 1024 * 1024) {
            return fnum.format(fileSize * 1.0 / (1024 * 1024)) + " MB";
        } else if (fileSize > 1024) {
            return fnum.format(fileSize * 1.0 / 1024) + " KB";
        } else {
            return fileSize + " Bytes";
        }
    }


    /**
     * Walks from the application context through ContextWrapper base contexts until one is an
     * Application, then asks Hilt for the entry point of type cls on it. Reaching a context that
     * isn't a ContextWrapper before finding an Application throws IllegalStateException.
     */
    public static final Object getEntryPoint(Context context, Class cls) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Application application = null;
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
        } else {
            Context baseContext = applicationContext;
            while (true) {
                if (baseContext instanceof ContextWrapper) {
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                    if (baseContext instanceof Application) {
                        application = (Application) baseContext;
                        break;
                    }
                } else {
                    throw new IllegalStateException("Could not find an Application in the given context: "
                            + applicationContext);
                }
            }
        }
        return dagger.hilt.EntryPoints.get(application, cls);
    }

    /**
     * Emits the four corners as x,y pairs clockwise from top-left: left-top, right-top,
     * right-bottom, left-bottom. computeBounds reads this layout back.
     */
    public static float[] rectToFloats(RectF rectF) {
        return new float[]{rectF.left, rectF.top, rectF.right, rectF.top, rectF.right, rectF.bottom, rectF.left, rectF.bottom};
    }

    /**
     * Index 0, any negative index and anything above 11 fall to Locale.CHINESE. Indices 7 to 11
     * are built from language and country codes.
     */
    public static Locale indexToLocale(int index) {
        Locale locale;
        switch (index) {
            case 1:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case 2:
                locale = Locale.ENGLISH;
                break;
            case 3:
                locale = Locale.KOREA;
                break;
            case 4:
                locale = Locale.GERMANY;
                break;
            case 5:
                locale = Locale.FRANCE;
                break;
            case 6:
                locale = Locale.JAPAN;
                break;
            case 7:
                locale = new Locale("vi");
                break;
            case 8:
                locale = new Locale("es", "ES");
                break;
            case 9:
                locale = new Locale("pt", "PT");
                break;
            case 10:
                locale = new Locale("ar", "AE");
                break;
            case 11:
                locale = new Locale("ru", "RU");
                break;
            default:
                locale = Locale.CHINESE;
                break;
        }

        return locale;
    }

    /**
     * Returns -1 for an empty list.
     */
    public static final int lastIndex(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Does nothing with the listener.
     */
    public void onResourceCleared(@NonNull LifecycleListener listener) {
    }

    /**
     * Only checks url for null; the list is not read.
     */
    public void onRequestUrl(HttpUrl url, List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    /**
     * Forwards straight to the listener's onStart with no other bookkeeping.
     */
    public void startTarget(@NonNull LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * Casts to a Throwable type inferred at the call site, so checked exceptions leave without
     * being wrapped or declared. It never returns; the RuntimeException return type lets callers
     * write throw rethrowUnchecked(e) so the compiler treats the branch as ended.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(@NonNull Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Data must be a ByteBuffer, since any other type throws an uncaught ClassCastException. Only
     * an IOException is turned into false, and it is logged when the tag allows debug level.
     */
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        try {
            ByteBufferUtil.toFile((ByteBuffer) data, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    /**
     * Always returns the shared empty list.
     */
    public List getHeaders(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return EmptyList.INSTANCE;
    }

    /**
     * A LinkedHashMap iterates in insertion order.
     */
    public Object createMap() {
        return new LinkedHashMap();
    }

    public void clear() {

    }

    /**
     * Builds a label that includes the SDK's version code.
     */
    public String onCallback() {
        return "inner version: " + XbqSdk.INSTANCE.getVersionCode();
    }
}
