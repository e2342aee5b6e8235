package com.velnevio.mydefaultpname;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velnevio.mydefaultpname.database.QueryBuilder;
import com.velnevio.mydefaultpname.utils.PosterNumberComparator;

import org.junit.Test;

import java.util.Arrays;

public class QueryAndOrderRulesTest {

    @Test
    public void queryValuesGoInAsParametersAndNullTestsForNull() {
        QueryBuilder query = new QueryBuilder().whereEquals("a", "1").whereEquals("b", null).whereNotEquals("c", null)
                .whereNotEquals("d", "x'y").whereIn("e", Arrays.asList("P", "Q"));
        assertEquals("a = ? AND b IS NULL AND c IS NOT NULL AND d <> ? AND e IN (?, ?)", query.getSelection());
        assertArrayEquals(new String[]{"1", "x'y", "P", "Q"}, query.getSelectionArgs());
    }

    @Test
    public void posterNumbersOrderAsIntegersElseAsText() {
        assertTrue(PosterNumberComparator.compareNumbers("9", "10") < 0);
        assertTrue(PosterNumberComparator.compareNumbers("A9", "A10") > 0);
        assertTrue(PosterNumberComparator.compareNumbers("10", null) != 0);
    }
}
