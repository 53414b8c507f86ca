/*
 * Pairs a start and an end time and prints them as "start - end", e.g. "1970-01-01 00:00 -
 * 1970-01-01 01:00" for 0 and 3 600 000 ms; the order of the two is not checked.
 */
package selveria.cfmu.cua.domain;

public class Period {
    private final DateTime start;
    private final DateTime end;

    public Period(final DateTime start, final DateTime end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return start + " - " + end;
    }
}
