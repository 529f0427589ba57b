/*
 * Checks BaseService's info and error logging through the static LogConfig. The logger, level, app
 * name and tail held there are shared by every test, so @After puts back a null logger, DEBUG and
 * the default names. A capturing LogInterface records each send's message, level, caller JSON and
 * context map. That lets the tests check what gets handed on and what the level filter drops.
 */
package com.galromex.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galromex.common.config.LogConfig;
import com.galromex.common.inf.LogInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class LoggingTest {
    private final BaseService service = new BaseService() {};
    private final List<Object[]> sent = new ArrayList<Object[]>();
    private final LogInterface capture = new LogInterface() {
        @Override
        public void send(Object o, Level level, JSONObject paramObject, Map<String, Object> otherField) {
            sent.add(new Object[] {o, level, paramObject, otherField});
        }
    };

    @After
    public void resetLogConfig() {
        // A null logger is what the last test starts from, expecting Log4jService to be installed
        // in its place.
        LogConfig.setLogger(null);
        LogConfig.setLoglevel(Level.DEBUG);
        LogConfig.setAppName("notset");
        LogConfig.setAppNameTail("");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void infoHandsOnMessageCallerAndContext() {
        LogConfig.setLogger(capture);
        LogConfig.setAppName("app");
        // The tail is trimmed, lower-cased and joined to the app name with a hyphen, which gives
        // "app-tail".
        LogConfig.setAppNameTail(" Tail ");
        MockHttpSession session = new MockHttpSession();
        // The session's tenantid 7 wins over the 3 in the JSON, as the context assertion below
        // shows.
        session.setAttribute("tenantid", 7);

        service.info(session, JSON.parseObject("{\"code\":\"op1\",\"tenantid\":3}"), "hello");

        assertEquals(1, sent.size());
        assertEquals("hello", sent.get(0)[0]);
        assertEquals(Level.INFO, sent.get(0)[1]);
        JSONObject where = (JSONObject) sent.get(0)[2];
        // The recorded caller is this test class and method, not BaseService's own frame.
        assertEquals(LoggingTest.class.getName(), where.get("javaClass"));
        assertEquals("infoHandsOnMessageCallerAndContext", where.get("javaMethod"));
        assertEquals("app-tail", where.get("appName"));
        Map<String, Object> context = (Map<String, Object>) sent.get(0)[3];
        // The JSON's code field is handed on under the name opcode.
        assertEquals("op1", context.get("opcode"));
        assertEquals(7, context.get("tenantid"));
    }

    @Test
    public void levelDropsInfoButPassesError() {
        LogConfig.setLogger(capture);
        // With ERROR as the threshold, info falls below it and is never sent, while error passes.
        LogConfig.setLoglevel(Level.ERROR);
        service.info(null, new JSONObject(), "dropped");
        service.error(null, new JSONObject(), "kept");
        assertEquals(1, sent.size());
        assertEquals("kept", sent.get(0)[0]);
    }

    @Test
    public void withoutLoggerLog4jWritesWithTheShippedLevel() {
        // Null session and JSON are accepted; with no logger set, the calls leave a Log4jService
        // installed and the DEBUG level unchanged.
        service.info(null, null, "first");
        service.info(null, null, "second");
        assertTrue(LogConfig.getLogger() instanceof Log4jService);
        assertEquals(Level.DEBUG, LogConfig.getLoglevel());
    }
}
