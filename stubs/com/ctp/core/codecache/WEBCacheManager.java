/* Stand-in for the com.ctp framework's WEBCacheManager (not served by any registry): refreshing the web
 * code-table cache; written from its caller (RefreshCacheServlet). */
package com.ctp.core.codecache;

import com.ctp.web.codehelper.CodeHelpAction;

public class WEBCacheManager {
    private static final WEBCacheManager INSTANCE = new WEBCacheManager();

    public static WEBCacheManager singleton() {
        return INSTANCE;
    }

    /** 丢弃全部缓存的代码表和代码帮助配置,下次使用时重新读取 */
    public void synchronize() throws Exception {
        WEBCodeCache.clear();
        CodeHelpAction.reload();
    }
}
