/*
 * Airspace status monitor query window. Besides the base query sections, it keeps a Plotted
 * section: plotted fills it with the monitor and a "plug-in N" line, and unplotted empties it.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.AirspaceStatusMonitorResult;
import selveria.cfmu.chmi.model.map.MapMonitor;

import java.util.Arrays;
import java.util.Collections;

public class ASMonitorQueryControllerStubImpl extends CiamQueryControllerStubImpl<AirspaceStatusMonitorResult> implements ASMonitorQueryControllerStub {
    private final ASMonitorQueryController delegate;

    public ASMonitorQueryControllerStubImpl(final ASMonitorQueryController delegate) {
        super("Airspace status monitor", delegate.getModel());
        this.delegate = delegate;
    }

    @Override
    public void plotted(final MapMonitor monitor, final long pluginId) {
        show("Plotted", Arrays.asList(monitor, "plug-in " + pluginId));
    }

    @Override
    public void unplotted() {
        // An empty list keeps the Plotted heading in place but drops its lines.
        show("Plotted", Collections.emptyList());
    }
}
