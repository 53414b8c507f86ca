/*
 * Holds a name and prints as that name, which is how a plotted monitor appears as a line in a
 * window's list.
 */
package selveria.cfmu.chmi.model.map;

public class MapMonitor {
    private final String name;

    public MapMonitor(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
