/*
 * JUnit 3 tests that call the static UserSjqxManager lookups against an Oracle database, using
 * fixed user, organisation, role and taxpayer codes. setUp opens a connection through
 * getConnection and tearDown closes it, so each test method gets its own connection. A test fails
 * through fail() when its call throws TaxBaseBizException. The list tests then walk the result and
 * assert only when the expected code appears.
 */
package gov.velnevia.taxcore.taxblh.sjqx.helper;

import com.ctp.core.exception.TaxBaseBizException;

import gov.velnevia.taxevent.sjqx.ZnjgVo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

/**
 * UserSjqx的测试类 <br>
 * 
 */

public class UserSjqxManagerTest extends TestCase {
    /**
     * Assigned by setUp before each test and closed by tearDown after it.
     */
    Connection conn = null;
    
    /**
     * 初始化操作，用于获得数据库连接
     */
    protected void setUp() throws Exception {
        // If getConnection throws here, JUnit 3 skips both the test body and tearDown, so no close
        // is attempted on a null connection.
        conn = getConnection();
        super.setUp();
    }

    /**
     * 释放数据，用于关闭连接。所有的单元执行后都要调用这个方法
     */
    protected void tearDown() throws Exception {
        conn.close();
        super.tearDown();
    }
    
    /**
     * 测试getUserSjqx方法
     */
    public void testGetUserSjqx(){
        List userSjqx = null;
        try {
            // Every test passes empty strings for channelType and sessionId.
            userSjqx = UserSjqxManager.getUserSjqx("21500001001", conn, "", "");
        } catch (TaxBaseBizException e) {
            e.printStackTrace();
            fail("find error");
        }

        Iterator iterator = userSjqx.iterator();
        while ( iterator.hasNext() ){
            String swjgdm = (String)iterator.next();
            if( swjgdm.equals("21505900006") ){
                assertTrue("",true);
            }
        }
    }

    /**
     * 测试checkUserQx方法
     *
     */
    public void testCheckUserQx(){
        try {
            boolean isOk = UserSjqxManager.checkUserQx("21500001001", "21500000001","2", conn, "", "");
            // Passes only when checkUserQx reports function "2" access for this user to the given
            // organisation code.
            assertEquals(isOk,true);
        } catch (TaxBaseBizException e) {
            e.printStackTrace();
            fail("find error");
        }
    }

    /**
     * 测试getUserByRoleAndSwjgdm方法
     *
     */
    public void testGetUserByRoleAndSwjgdm(){
        List result = null;
        try {
            // The role code must be numeric because getUserByRoleAndSwjgdm parses it into a Long.
            result = UserSjqxManager.getUserByRoleAndSwjgdm("11161", "21500000001", conn, "", "");
        } catch (TaxBaseBizException e) {
            e.printStackTrace();
            fail("find error");
        }
        
        Iterator iterator = result.iterator();
        while ( iterator.hasNext() ){
        	String swry = (String)iterator.next();
            if( swry.equals("21505900006") ){
                assertTrue("",true);
            }
        }

    }

    /**
     * 测试getZnjgByNsrbm方法
     *
     */
    public void testGetZnjgByNsrbm(){
        ZnjgVo vo = null;
        try {
            // The l suffix makes this a long literal; the number exceeds the int maximum of
            // 2147483647 and would not compile as an int.
            vo = UserSjqxManager.getZnjgByNsrnbm(320201100000723l, conn, "", "");
        } catch (TaxBaseBizException e) {
            e.printStackTrace();
            fail("find error");
        }

        // A null Djjg_dm throws NullPointerException on the equals call, and JUnit reports that as
        // an error.
        String swjgdm = vo.getDjjg_dm();
        if( swjgdm.equals("21500001001") ){
            assertTrue("",true);
        }
    }
    
    /**
     * 测试getAllZnjg方法
     *
     */
    public void testGetAllZnjg(){
        List result = null;
        try {
            result = UserSjqxManager.getAllZnjg("21500001001", "2", conn, "", "");
        } catch (TaxBaseBizException e) {
            e.printStackTrace();
            fail("find error");
        }

        Iterator iterator = result.iterator();
        while ( iterator.hasNext() ){
        	String swrydm = (String)iterator.next();
            if( swrydm.equals("21502030009") ){
                assertTrue("",true);
            }
        }
    }
    
    public void testGetZnjglm() {
    }
    
    /**
     * 获得数据库连接
     * @return 数据库连接
    */
    private static Connection getConnection()

    {
    	
    	Connection con = null;

    	try

    	{
    		// Loads the Oracle thin driver class by name so DriverManager can resolve the
    		// jdbc:oracle:thin URL.
    		Class.forName("oracle.jdbc.driver.OracleDriver");
			String url = "jdbc:oracle:thin:DB_USER/DB_PASSWORD@192.168.0.3:1521:JSLT1";

    		// The URL carries the login itself, so no separate user or password arguments are
    		// passed.
    		con = DriverManager.getConnection(url);

    	}

    	catch(Exception ex)

    	{

    		// A failure is passed on to setUp, so the test stops with its real cause.
    		throw new RuntimeException(ex);

    	}

    	return con;

    }
    
}
