package selveria.cfmu.chmi.controller;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The window of a front-end: one list made of sections, each a heading line followed by its items,
 * in the order the sections first came in.
 */
public abstract class UIControllerStubImpl extends JFrame implements UIControllerStub {
    private final String title;
    private final Map<String, List<Object>> sections = new LinkedHashMap<String, List<Object>>();
    private final DefaultListModel<Object> lines = new DefaultListModel<Object>();
    private final JList<Object> list = new JList<Object>(lines);

    protected UIControllerStubImpl(final String title) {
        super(title);
        this.title = title;
        add(new JScrollPane(list));
        setSize(480, 320);
        setLocationByPlatform(true);
    }

    /** Replaces the items of that section and makes the window visible. */
    protected void show(final String section, final Collection<?> items) {
        sections.put(section, new ArrayList<Object>(items));
        lines.clear();
        for (final Map.Entry<String, List<Object>> entry : sections.entrySet()) {
            lines.addElement(entry.getKey());
            for (final Object item : entry.getValue()) {
                lines.addElement(item);
            }
        }
        setVisible(true);
    }

    protected void select(final Object item) {
        list.setSelectedValue(item, true);
    }

    /** Marks the title with a star while the data shown is changed. */
    protected void markChanged(final boolean changed) {
        setTitle(changed ? title + " *" : title);
    }
}
