package selveria.cfmu.chmi.controller.ciam;

import org.junit.After;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Reads the windows that front-ends show and answers their modal dialogs; closes all windows after each test. */
public abstract class FrontEndTest {
    @After
    public void closeWindows() {
        for (final Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    /** The showing window with that title, marked changed or not. */
    protected static JFrame frame(final String title) {
        for (final Window window : Window.getWindows()) {
            if (window.isShowing() && window instanceof JFrame
                && ((JFrame) window).getTitle().replaceFirst(" \\*$", "").equals(title)) {
                return (JFrame) window;
            }
        }
        throw new AssertionError("no window " + title);
    }

    protected static List<String> lines(final String title) {
        final JList<?> list = find(frame(title), JList.class);
        final List<String> lines = new ArrayList<String>();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            lines.add(String.valueOf(list.getModel().getElementAt(i)));
        }
        return lines;
    }

    protected static <T> T find(final Container root, final Class<T> type) {
        for (final Component child : root.getComponents()) {
            final T found = type.isInstance(child) ? type.cast(child)
                : child instanceof Container ? find((Container) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** In the background, waits for a showing window holding a T and acts on it on the event thread. */
    protected static <T> void answer(final Class<T> type, final Consumer<T> action) {
        new Thread(() -> {
            for (int i = 0; i < 200; i++) {
                for (final Window window : Window.getWindows()) {
                    final T found = window.isShowing() ? find(window, type) : null;
                    if (found != null) {
                        SwingUtilities.invokeLater(() -> action.accept(found));
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (final InterruptedException e) {
                    return;
                }
            }
        }).start();
    }

    /** Answers the next option pane with that input, where not null, and that value. */
    protected static void answer(final Object input, final Object value) {
        answer(JOptionPane.class, pane -> {
            if (input != null) {
                pane.setInputValue(input);
            }
            pane.setValue(value);
        });
    }
}
