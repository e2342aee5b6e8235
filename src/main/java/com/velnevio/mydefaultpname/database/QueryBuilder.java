package com.velnevio.mydefaultpname.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QueryBuilder {

    private final List<String> conditions = new ArrayList<>();
    private final List<String> args = new ArrayList<>();
    private String orderBy = null;

    private QueryBuilder where(String column, String operator, String nullOperator, String value) {
        if (value == null) {
            conditions.add(column + nullOperator);
        } else {
            conditions.add(column + operator + "?");
            args.add(value);
        }
        return this;
    }

    public QueryBuilder whereEquals(String column, String value) {
        return where(column, " = ", " IS NULL", value);
    }

    public QueryBuilder whereNotEquals(String column, String value) {
        return where(column, " <> ", " IS NOT NULL", value);
    }

    public QueryBuilder whereIn(String column, List<String> values) {
        conditions.add(column + " IN (" + String.join(", ", Collections.nCopies(values.size(), "?")) + ")");
        args.addAll(values);
        return this;
    }

    public QueryBuilder orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public String getSelection() {
        return conditions.isEmpty() ? null : String.join(" AND ", conditions);
    }

    public String[] getSelectionArgs() {
        return args.toArray(new String[0]);
    }

    public String getOrderBy() {
        return orderBy;
    }
}
