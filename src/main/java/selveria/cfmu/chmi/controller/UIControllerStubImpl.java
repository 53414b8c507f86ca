package selveria.cfmu.chmi.controller;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The window of a front-end: one list of sections, each a heading line and its items, in the order they came. */
public abstract class UIControllerStubImpl extends JFrame implements UIControllerStub {
    private final String title;
    private final Map<String, List<Object>> sections = new LinkedHashMap<>();
    private final DefaultListModel<Object> lines = new DefaultListModel<>();
    private final JList<Object> list = new JList<>(lines);

    protected UIControllerStubImpl(final String title) {
        super(title);
        this.title = title;
        add(new JScrollPane(list));
        setSize(480, 320);
        setLocationByPlatform(true);
    }

    /** Replaces the items of that section and makes the window visible. */
    protected void show(final String section, final Collection<?> items) {
        final List<Object> shown = new ArrayList<>(items);
        onEventThread(() -> {
            sections.put(section, shown);
            lines.clear();
            for (final Map.Entry<String, List<Object>> entry : sections.entrySet()) {
                lines.addElement(entry.getKey());
                for (final Object item : entry.getValue()) {
                    lines.addElement(item);
                }
            }
            setVisible(true);
        });
    }

    protected void select(final Object item) {
        onEventThread(() -> list.setSelectedValue(item, true));
    }

    /** Marks the title with a star while the data shown is changed. */
    protected void markChanged(final boolean changed) {
        onEventThread(() -> setTitle(changed ? title + " *" : title));
    }

    /** Runs the task on the Swing event thread, and waits for it. */
    private static void onEventThread(final Runnable task) {
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (final InterruptedException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
