/*
 * Defers parsing of one text until invoke, with kind choosing the parser: 0 simple date-time, 1
 * zoned, 2 program-guide, and any other kind event date-time. Nothing is cached, so each invoke
 * parses the text again.
 */
package app.insets;

import kotlin.jvm.functions.Function0;

import me.belnovo.m4.utils.DateTimeUtilsKt;

public final class DateTimeSupplier implements Function0 {
    public final int kind;
    public final String text;

    public DateTimeSupplier(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DateTimeUtilsKt.parseSimpleDateTime(this.text);
            case 1:
                return DateTimeUtilsKt.parseZonedDateTime(this.text);
            case 2:
                return DateTimeUtilsKt.parseProgramGuideDateTime(this.text);
            default:
                return DateTimeUtilsKt.parseEventDateTime(this.text);
        }
    }
}
