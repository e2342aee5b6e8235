/*
 * Collects WHERE conditions with ? placeholders and their arguments in matching order, to be
 * passed as selection, selectionArgs and orderBy to an SQLite query.
 */
package com.velnevio.mydefaultpname.database;

import java.util.*;

public class QueryBuilder {

    private final List<String> conditions = new ArrayList<>();
    private final List<String> args = new ArrayList<>();
    private String orderBy;

    /**
     * A null value switches to the null operator with no placeholder and no argument:
     * whereEquals("topic", null) adds "topic IS NULL", while whereEquals("topic", "x") adds "topic
     * = ?" plus argument x.
     */
    private void where(String column, String operator, String nullOperator, String value) {
        conditions.add(column + (value == null ? nullOperator : operator + "?"));
        if (value != null)
            args.add(value);
    }

    public void whereEquals(String column, String value) {
        where(column, " = ", " IS NULL", value);
    }

    public void whereNotEquals(String column, String value) {
        where(column, " <> ", " IS NOT NULL", value);
    }

    public void whereIn(String column, List<String> values) {
        conditions.add(column + " IN (" + String.join(", ", Collections.nCopies(values.size(), "?")) + ")");
        args.addAll(values);
    }

    public void orderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getSelection() {
        // Null rather than an empty string when no condition was added, so the query runs without
        // a WHERE clause.
        return conditions.isEmpty() ? null : String.join(" AND ", conditions);
    }

    public String[] getSelectionArgs() {
        return args.toArray(new String[0]);
    }

    public String getOrderBy() {
        return orderBy;
    }
}
