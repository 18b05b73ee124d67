/*
 * Orders three kinds of values, picked by the mode fixed at construction. Mode 0 compares
 * CountryModel names, mode 1 compares Credit expiration dates by epoch seconds, and any other mode
 * compares JSON objects by their lower-cased Name. In the first two modes compareValues places a
 * null ahead of any non-null value.
 */
package app.misc;

import address.country.CountryModel;
import com.misavo.models.cart.Credit;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import kotlin.comparisons.ComparisonsKt;

import android.util.Log;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ComparisonsKt.compareValues(((CountryModel) obj).getCountryName(), ((CountryModel) obj2).getCountryName());
            case 1:
                return ComparisonsKt.compareValues(((Credit) obj).getExpirationDate().getEpochSeconds(), ((Credit) obj2).getExpirationDate().getEpochSeconds());
            default:
                JSONObject jsonObject1 = (JSONObject) obj;
                JSONObject jsonObject2 = (JSONObject) obj2;
                // Both keys start empty, so a JSONException still leaves a comparable pair: if
                // only the second object lacks Name, {"Name":"b"} against {} compares "b" with ""
                // and returns a positive number. Locale.ENGLISH keeps lower-casing independent of
                // the device locale.
                String second = "";
                String first = "";
                try {
                    String string = jsonObject1.getString("Name");
                    Locale locale = Locale.ENGLISH;
                    first = string.toLowerCase(locale);
                    second = jsonObject2.getString("Name").toLowerCase(locale);
                } catch (JSONException e) {
                    OTLogger.log("TVSdkList", Log.ERROR, "error while sorting VL json object lists,err : " + e);
                }
                return first.compareTo(second);
        }
    }
}
