/*
 * Holds a list of repetitive statements; the CIAM edition stub hands it to the repetitive editor
 * it launches.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;

import java.util.List;

public class RepetitiveContainer {
    private final List<RepetitiveStatement> statements;

    public RepetitiveContainer(final List<RepetitiveStatement> statements) {
        this.statements = statements;
    }

    public List<RepetitiveStatement> getStatements() {
        return statements;
    }
}
