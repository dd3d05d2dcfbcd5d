/*
 * Static helpers that mostly join strings, numbers and objects by concatenation or StringBuilder
 * appends, plus a few Android calls for broadcasts, assets, remote exceptions and parcels. The
 * methods share no state. The ones that take a StringBuilder change that builder, so any earlier
 * contents appear in the returned string.
 */
package app.util.text;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.Quran.SurahUrduTranslationDetailActivity;
import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;

import d.d.b.b.a.y.b.h1;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;

/**
 * String manipulation helpers
 */
public class TextHelpers {
    /**
     * Shifts value by offset, scales it and adds base; for value 5, offset 2, scale 3 and base 1
     * the result is 1 + 3 * 3 = 10.
     */
    public static float mapValue(float value, float offset, float scale, float base) {
        return (base + scale * (value - offset)) ;
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number instead of
     * failing.
     */
    public static int sumInts(int first, int second, int third,int fourth) {
        return first + second+third+fourth;
    }

    public static String concatUri(String string, Uri uri) {
        return string + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat2(String a, String b) {
        return a+b;
    }


    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Appends to the caller's builder rather than a new one, so two calls on the same builder with
     * "a" and "b" return "ab" and then "abab".
     */
    public static String buildString2(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String buildString3(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String buildString4(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static String buildPositionString(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The capacity only sets the initial buffer size, and the builder grows past it; a negative
     * capacity makes the constructor throw NegativeArraySizeException. With "x", 3, ":", 4 the
     * builder holds "x3:4".
     */
    public static StringBuilder createCapacityBuilder(int capacity, String prefix, int firstValue, String separator, int secondValue) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(firstValue)
                .append(separator)
                .append(secondValue);
    }

    public static StringBuilder newBuilder(String string){
        return new StringBuilder().append(string);
    }

    /**
     * The Intent takes context as its package context and receiverClass as its component, while
     * the PendingIntent is created through mContext with the caller's requestCode and flags.
     */
    public static PendingIntent createBroadcastIntent(SchedulizerActivity context, Class<?> receiverClass, SchedulizerActivity mContext, int requestCode, int flags) {
        Intent intent = new Intent(context, receiverClass);
        return  PendingIntent.getBroadcast(mContext,requestCode, intent, flags);
    }
    public static StringBuilder newBuilderWith2(String string1,String string2){
        return new StringBuilder().append(string1).append(string2);

    }
    public static StringBuilder newBuilderWith3(String string1,String string2,String string3){
        return new StringBuilder().append(string1).append(string2).append(string3);

    }

    /**
     * Returns nothing; the result is seen only through the changed builder, with value written in
     * decimal between the two strings.
     */
    public static void appendLong(StringBuilder builder, String string1, long value, String string2) {
        builder.append(string1);
        builder.append(value);
        builder.append(string2);
    }

    public static void appendAll4(StringBuilder builder, String string, String string1, String string2, String string3) {
        builder.append(string);
        builder.append(string1);
        builder.append(string2);
        builder.append(string3);
    }

    /**
     * A missing asset makes open throw IOException before loadArabicVerses runs; on success the
     * activity's AssetManager is returned by calling getAssets again.
     */
    public static AssetManager loadAsset(SurahUrduTranslationDetailActivity context, String name) throws IOException {
        context.loadArabicVerses(context.getAssets().open(name));
        return context.getAssets();
    }

    /**
     * The RemoteException is returned, not thrown, and carries neither the message nor the
     * throwable, which only reach h1.h; callers must throw the result themselves.
     */
    public static RemoteException logRemoteException(String string1, Throwable throwable) {
        h1.h(string1, throwable);
        return new RemoteException();
    }

    /**
     * The parcel is recycled before returning, so the caller must not read from it or recycle it
     * again afterwards.
     */
    public static d.d.b.b.e.a_2 readInterface(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        d.d.b.b.e.a_2 result= d.d.b.b.e.a_2.a_3.f0(binder);
        parcel.recycle();
        return result;
    }

    public static String buildMixed3(int length, String string1, int value) {
        return new StringBuilder(length).append(string1).append(value).toString();
    }

    public static String buildMixed5(int length, String string, int firstValue, String string2, int secondValue) {
        return new StringBuilder(length).append(string).append(firstValue).append(string2).append(secondValue).toString();
    }

    public static String buildMixedLong4(int length, String name, long id, String email) {
        return new StringBuilder(length).append(name).append(id).append(email).toString();
    }

    public static String appendRecyclerState(RecyclerView recyclerView, StringBuilder sb){
        sb.append(recyclerView);
        return sb.toString();
    }
}
