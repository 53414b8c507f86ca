/*
 * Base of query results: stores the item list it is given and returns that same list.
 */
package selveria.cfmu.chmi.ciam.model;

import java.util.List;

/** What a CIAM query found. */
public abstract class CiamResult {
    private final List<?> items;

    protected CiamResult(final List<?> items) {
        this.items = items;
    }

    public List<?> getItems() {
        return items;
    }
}
