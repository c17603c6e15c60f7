/*
 * A set of small string and view helpers: input checks, unit and currency abbreviations, dp
 * conversion, text colouring, guarded navigation, and a decimal-place limit for text fields.
 * restrictDecimalPlaces installs a watcher that runs formatDecimal on each non-empty edit. The
 * watcher writes back only when the result differs, which is what stops the rewrite from
 * repeating.
 */
package app.util;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Currency;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class TextUtilsKt {

    // Keeps at most i digits after the decimal point; input with a second dot loses its last character
    public static final String formatDecimal(EditText editText, String str, int i) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(str, "string");
        // str must be non-empty, or charAt(0) throws; restrictDecimalPlaces returns early on empty
        // text. A leading dot gets a zero in front, so ".5" becomes "0.5".
        if (str.charAt(0) == '.') {
            str = "0" + str;
        }
        int length = str.length();
        int length2 = str.length();
        int i2 = 0;
        // Counts the dots; contains(".", c) is true only when c is '.'.
        for (int i3 = 0; i3 < length2; i3++) {
            if (StringsKt.contains(".", str.charAt(i3), false)) {
                i2++;
            }
        }
        if (i2 > 1) {
            return StringsKt.dropLast(str, 1);
        }
        int i4 = 0;
        int i5 = 0;
        String str2 = "";
        // Copies characters one at a time. After the dot, each character uses up one place, and
        // the first one past the limit ends the copy. With i = 2, "3.14159" keeps '1' (i becomes
        // 1) and '4' (i becomes 0). The next '1' makes i = -1, so "3.14" is returned.
        while (i4 < length) {
            char charAt = str.charAt(i4);
            if (charAt == '.' || i5 != 0) {
                if (charAt == '.') {
                    i5 = 1;
                } else {
                    i += -1;
                    if (i < 0) {
                        return str2;
                    }
                }
            }
            i4++;
            str2 = str2 + charAt;
        }
        return str2;
    }

    public static final Spannable colorize(String receiver, String value, int i) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        SpannableString spannableString = new SpannableString(value);
        // The span covers the whole value; the receiver string is not used.
        spannableString.setSpan(new ForegroundColorSpan(i), 0, spannableString.length(), 33);
        return spannableString;
    }

    public static final String currencySymbol(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217, so "ABCD" comes back unchanged. The symbol for a valid code depends on the
            // default locale.
            String symbol = Currency.getInstance(str).getSymbol();
            return symbol;
        } catch (Exception unused) {
            return str;
        }
    }

    public static final float dpToPx(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        // Uses the system Resources display metrics, so no Context is needed.
        return TypedValue.applyDimension(1, number.floatValue(), Resources.getSystem().getDisplayMetrics());
    }

    public static final boolean isAlphanumeric(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        boolean z = false;
        // Accepts ASCII letters, digits and spaces; '{', '[' and ':' are the characters just after
        // 'z', 'Z' and '9'. An empty string returns false because z is only set inside the loop,
        // while a string of only spaces returns true.
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (!('a' <= charAt && charAt < '{')) {
                if (!('A' <= charAt && charAt < '[')) {
                    if (!('0' <= charAt && charAt < ':') && charAt != ' ') {
                        return false;
                    }
                }
            }
            z = true;
        }
        return z;
    }

    public static final boolean isValidEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return (TextUtils.isEmpty(str) || !Patterns.EMAIL_ADDRESS.matcher(str).matches()) ? false : true;
    }

    // An empty string counts as valid
    public static final boolean isValidPhone(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        boolean z = true;
        if (str.length() > 0) {
            // The regex alone allows 7 to 15 characters: a leading '+' or digit followed by 6 to
            // 14 digits. So "+1234567" passes and "12345" fails.
            Regex regex = new Regex("^[+0-9][0-9]{6,14}$");
            int length = str.length();
            if (!(6 <= length && length < 21) || !regex.matches(str)) {
                z = false;
            }
        }
        return z;
    }

    public static final void navigateSafely(NavController navController, int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        try {
            // Any exception from navigate, such as one for an unknown destination id, is printed
            // and swallowed. The caller gets no sign that navigation failed.
            navController.navigate(i, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void navigateSafely$default(NavController navController, int i, Bundle bundle, int i2, Object obj) {
        // Bit 2 of the mask marks the bundle as omitted, in which case it defaults to null.
        if ((i2 & 2) != 0) {
            bundle = null;
        }
        navigateSafely(navController, i, bundle);
    }

    public static final void setVisible(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(z ? 0 : 8);
    }

    // Distance unit name to its abbreviation; unknown names are returned unchanged
    public static final String unitShortName(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The hash comparison only narrows the choice and equals decides. Matching is therefore
        // exact and case-sensitive, so "kilometer" is returned as it is.
        int hashCode = str.hashCode();
        if (hashCode != 2398261) {
            if (hashCode != 363619614) {
                if (hashCode == 539133096 && str.equals("Kilometer")) {
                    str = "km";
                }
            } else if (str.equals("Nautical mile")) {
                str = "nmi";
            }
        } else if (str.equals("Mile")) {
            str = "mi";
        }
        return str;
    }

    // Distance unit name to its speed abbreviation; unknown names are returned unchanged
    public static final String speedUnitShortName(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Uses the same exact matching as unitShortName but maps to per-hour forms, such as "Mile"
        // to "mph".
        int hashCode = str.hashCode();
        if (hashCode != 2398261) {
            if (hashCode != 363619614) {
                if (hashCode == 539133096 && str.equals("Kilometer")) {
                    str = "km/h";
                }
            } else if (str.equals("Nautical mile")) {
                str = "nmph";
            }
        } else if (str.equals("Mile")) {
            str = "mph";
        }
        return str;
    }

    public static final void restrictDecimalPlaces(EditText editText, int decimalPlaces) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's own text rather than s. Empty text returns before
                // formatDecimal is called, because that method needs at least one character.
                Editable text = editText.getText();
                Intrinsics.checkNotNull(text);
                String obj = text.toString();
                if (obj.length() == 0) {
                    return;
                }
                String formatDecimal = TextUtilsKt.formatDecimal(editText, obj, decimalPlaces);
                // Writing back only on a change is what ends the loop. setText fires this watcher
                // again, and the second pass finds the already-trimmed text unchanged; for
                // example, "1.2." becomes "1.2" and then stays.
                if (Intrinsics.areEqual(formatDecimal, obj)) {
                    return;
                }
                editText.setText(formatDecimal);
                CharSequence text2 = editText.getText();
                Intrinsics.checkNotNull(text2);
                int length = text2.length();
                // setText resets the cursor, so it is moved back to the end of the new text.
                editText.setSelection(length);
            }
        });
    }

    public static void restrictDecimalPlaces$default(EditText editText, int i, int i2, Object obj) {
        // Bit 1 of the mask marks decimalPlaces as omitted, in which case it defaults to 2.
        if ((i2 & 1) != 0) {
            i = 2;
        }
        restrictDecimalPlaces(editText, i);
    }
}
