-- =====================================================================================
-- db/data.sql -- reference data: the least each job needs (run after db/schema.sql)
--
-- Ids agreed with the workflow engine's definitions (workflow/*.xpdl):
--   package 99; roles JS01 受理角色, JS02 审核角色;
--   process 99001000 数据共享审批 = business flow 990010: 9900101 受理 (JS01) -> 9900102 审核 (JS02);
--   process 99002000 示范文书审批 = business flow 990020, document kind WS001:
--     9900201 录入 (JS01) -> 9900202 审核 (JS02) -> 9900203 审批 (JS02).
-- Sign-in: 13201000001 (系统管理员, every menu entry) and 13201000002 (审核员, the work list),
-- password 111111 for both, stored as Base64(MD5("111111")).
-- =====================================================================================

-- -------------------------------------------------------------------------------------
-- Tax offices: province > city > district. Codes are 11 characters; a level-n office shares
-- the first (n-1)*2+3 characters with its descendants (GenWshHelper, WFgzlRwCl cut by level).
-- -------------------------------------------------------------------------------------
INSERT INTO T_DM_GY_SWJG (SWJG_DM, MC, MC_J, JGJC, SJSWJG_DM, WSJG, ZN_DM, SWBM_BJ, XY_BJ, CC, XTGLFW, ZNFW, KTHSFW, FPGLFW, PZGLFW) VALUES
 ('13200000000', '示范省税务局', '省局', '1', '000000000',   '示税',   '1', '0', '1', '01',     '132',     '132',     '132',     '132',     '132'),
 ('13201000000', '示范市税务局', '市局', '2', '13200000000', '示市税', '1', '0', '1', '0101',   '13201',   '13201',   '13201',   '13201',   '13201'),
 ('13201020000', '示范区税务局', '区局', '3', '13201000000', '示区税', '1', '0', '1', '010101', '1320102', '1320102', '1320102', '1320102', '1320102');

INSERT INTO T_DM_GY_SWJGCC (JGJC, MC) VALUES
 ('1', '省局'), ('2', '市局'), ('3', '区县局'), ('4', '分局'), ('5', '税务所');

-- Functions; BJL names the T_DJ_JGNSR column that holds the taxpayer's office for the function.
INSERT INTO T_DM_GY_ZN (ZN_DM, MC, MC_J, BJL, XY_BJ) VALUES
 ('1', '管理', '管理', 'GLJG_DM', '1'),
 ('2', '征收', '征收', 'ZSJG_DM', '1'),
 ('3', '登记', '登记', 'DJJG_DM', '1'),
 ('4', '核算', '核算', 'HSJG_DM', '1'),
 ('7', '稽查', '稽查', 'JCJG_DM', '1');

-- Offices by function (organisation tree, office drop-down) and the officers' ranges.
INSERT INTO T_XT_SWJG_ZN (SWJG_DM, ZN_DM, CC, SJZNJG_DM) VALUES
 ('13200000000', '1', '01',     NULL),
 ('13201000000', '1', '0101',   '13200000000'),
 ('13201020000', '1', '010101', '13201000000');
INSERT INTO T_XT_SWRY_ZN_JGFW (SWRY_DM, ZN_DM, SWJG_DM) VALUES
 ('13201000001', '1', '13201000000'),
 ('13201000002', '1', '13201000000');

-- -------------------------------------------------------------------------------------
-- Officers, posts, roles. A user's login offices are the offices of the posts he holds.
-- -------------------------------------------------------------------------------------
INSERT INTO T_DM_GY_SWRY (SWRY_DM, SWRY_GH, MC, SWJG_DM, RZJG_DM, USERPASSWORD, XB, ZT, XY_BJ, SFBDIP) VALUES
 ('13201000001', '0001', '系统管理员', '13201000000', '13201000000', 'lueSGJZetyySpUndWjMBEg==', '1', '1', '1', 'N'),
 ('13201000002', '0002', '审核员',     '13201000000', '13201000000', 'lueSGJZetyySpUndWjMBEg==', '2', '1', '1', 'N');

INSERT INTO T_DM_GY_GWFL (GWFL_DM, MC) VALUES ('01', '业务岗'), ('02', '管理岗');
INSERT INTO T_XT_GW (GW_DM, MC, GWFL_DM, SWJG_DM, MS, XY_BJ) VALUES
 ('1320100001', '受理岗',     '01', '13201000000', '受理、录入文书', '1'),
 ('1320100002', '审核岗',     '01', '13201000000', '审核、审批文书', '1'),
 ('1320100003', '系统管理岗', '02', '13201000000', '系统与工作流维护', '1');
INSERT INTO T_XT_JS (JS_DM, MC, MS, SWJG_DM, JGJC) VALUES
 ('JS01', '受理角色', '工作流受理环节', '13201000000', '2'),
 ('JS02', '审核角色', '工作流审核环节', '13201000000', '2');
INSERT INTO T_XT_JS_GW (JS_DM, GW_DM) VALUES ('JS01', '1320100001'), ('JS02', '1320100002');
INSERT INTO T_XT_SWRY_GW (SWRY_DM, GW_DM, XY_BJ) VALUES
 ('13201000001', '1320100001', '1'),
 ('13201000001', '1320100003', '1'),
 ('13201000002', '1320100002', '1');
INSERT INTO T_XT_SWRY_JS (SWRY_DM, JS_DM) VALUES ('13201000001', 'JS01'), ('13201000002', 'JS02');

-- -------------------------------------------------------------------------------------
-- Menus: folders (CDLX '0') and leaves (CDLX '1', web channel '1'). Post 1320100003
-- (系统管理岗) sees every entry; the business posts see the work list.
-- -------------------------------------------------------------------------------------
INSERT INTO T_XT_GNCD (GN_DM, SJGN_DM, CDMC, CDURL, CDLX, GNSLX, TARGET, PX, XY_BJ) VALUES
 (1000, NULL, '税务工作流系统', '', '0', '1', 'main', 0, '1'),
 (1100, 1000, '日常工作',       '', '0', '1', 'main', 1, '1'),
 (1101, 1100, '首页待办',       '/welComeAction.do?dealMethod=getdb', '1', '1', 'main', 1, '1'),
 (1110, 1100, '我的任务',       '', '0', '1', 'main', 2, '1'),
 (1111, 1110, '待办任务',       '/workflow/workListAction.do?dealMethod=getdb', '1', '1', 'main', 1, '1'),
 (1112, 1110, '在办任务',       '/workflow/workListAction.do?dealMethod=getzb', '1', '1', 'main', 2, '1'),
 (1113, 1110, '已办未结任务',   '/workflow/workListAction.do?dealMethod=getybwjs', '1', '1', 'main', 3, '1'),
 (1114, 1110, '已办结任务',     '/workflow/workListAction.do?dealMethod=getybjs', '1', '1', 'main', 4, '1'),
 (1115, 1110, '通知任务',       '/workflow/workListAction.do?dealMethod=gettz', '1', '1', 'main', 5, '1'),
 (1116, 1110, '挂起任务',       '/workflow/workListAction.do?dealMethod=getgq', '1', '1', 'main', 6, '1'),
 (1120, 1100, '新建任务',       '/workflow/wflrrwxxInitAction.do', '1', '1', 'main', 3, '1'),
 (1121, 1100, '我录入的任务',   '/workflow/wfcxlrrwxxAction.do?wfprodefid=', '1', '1', 'main', 4, '1'),
 (1122, 1100, '文书打印查询',   '/workflow/wfPrintQueryInitAction.do', '1', '1', 'main', 5, '1'),
 (1123, 1100, '我经办的流程',   '/workflow/wfgzllcjkAction.do', '1', '1', 'main', 6, '1'),
 (1124, 1100, '工作流消息',     '/workflow/messageListAction.do?dealMethod=getdb', '1', '1', 'main', 7, '1'),
 (1125, 1100, '数据共享示例',   '/sjgzlAction.do', '1', '1', 'main', 8, '1'),
 (1130, 1000, '个人设置',       '', '0', '1', 'main', 2, '1'),
 (1131, 1130, '我的收藏',       '/myFavoriteAction.do?method=modify', '1', '1', 'main', 1, '1'),
 (1132, 1130, '个性设置',       '/yhGxSzAction.do', '1', '1', 'main', 2, '1'),
 (1133, 1130, '修改密码',       '/login/modify.jsp', '1', '1', 'main', 3, '1'),
 (1134, 1130, '切换登录机关',   '/logDljgAction.do', '1', '1', '_top', 4, '1'),
 (1135, 1130, '退出系统',       '/logoutAction.do', '1', '1', '_top', 5, '1'),
 (1200, 1000, '工作流管理',     '', '0', '1', 'main', 3, '1'),
 (1201, 1200, '业务流程维护',   '/workflow/wfywlcwhAction.do', '1', '1', 'main', 1, '1'),
 (1202, 1200, '业务流程对应工作流', '/workflow/wfywlcgzlgxAction.do', '1', '1', 'main', 2, '1'),
 (1203, 1200, '工作流路径配置', '/workflow/wfywlctreeAction.do', '1', '1', 'main', 3, '1'),
 (1204, 1200, '工作流岗位维护', '/workflow/wfgzlgwwhAction.do', '1', '1', 'main', 4, '1'),
 (1205, 1200, '工作流仿真',     '/workflow/wfgzlfzlctAction.do', '1', '1', 'main', 5, '1'),
 (1206, 1200, '环节业务定义',   '/workflow/wfgzlhjywdyAction.do', '1', '1', 'main', 6, '1'),
 (1207, 1200, '工作流限时设置', '/workflow/wfxsszAction.do', '1', '1', 'main', 7, '1'),
 (1208, 1200, '工作流监控',     '/workflow/wfgzllcjkAdminAction.do', '1', '1', 'main', 8, '1'),
 (1209, 1200, '业务流程查询',   '/workflow/wflccxTreeAction.do', '1', '1', 'main', 9, '1'),
 (1210, 1200, '已办任务',       '/workflow/wfgzlybrwAction.do', '1', '1', 'main', 10, '1'),
 (1211, 1200, '税务人员查询',   '/workflow/wfSelectSwgzryAction.do', '1', '1', 'main', 11, '1'),
 (1300, 1000, '系统管理',       '', '0', '1', 'main', 4, '1'),
 (1301, 1300, '打印参数维护',   '/dycsglAction.do', '1', '1', 'main', 1, '1'),
 (1302, 1300, '操作日志查询',   '/whrzcxAction.do', '1', '1', 'main', 2, '1'),
 (1303, 1300, '刷新代码缓存',   '/servlet/refreshCacheServlet', '1', '1', 'main', 3, '1'),
 (1304, 1300, '客户端下载',     '/servlet/checkVersionServlet', '1', '1', 'main', 4, '1');

-- 系统管理岗: every entry.
INSERT INTO T_XT_GW_GN (GW_DM, GN_DM) SELECT '1320100003', GN_DM FROM T_XT_GNCD;
-- 受理岗 and 审核岗: the work list (日常工作, 个人设置).
INSERT INTO T_XT_GW_GN (GW_DM, GN_DM)
 SELECT g.GW_DM, c.GN_DM FROM T_XT_GW g, T_XT_GNCD c
  WHERE g.GW_DM IN ('1320100001', '1320100002') AND c.GN_DM NOT BETWEEN 1200 AND 1399;

-- -------------------------------------------------------------------------------------
-- Module categories (process tree, print parameters), process sub-class, business flows.
-- -------------------------------------------------------------------------------------
INSERT INTO T_DM_GY_MKFL (MKFL_DM, MC, MC_J, XY_BJ) VALUES
 ('99', '示范业务', '示范', '1'),
 ('90', '系统管理', '系统', '1');
INSERT INTO T_DM_GZL_LCXL (LCXL_DM, LCXL_MC, MKFL_DM, LRRY_DM) VALUES
 ('9900', '示范流程', '99', '13201000001');
INSERT INTO T_DM_GZL_YWLC (YWLC_DM, YWLC_MC, LCXL_DM, LCLX_DM, LCDL_DM, WSZL_DM, SWJG_DM, XY_BJ, LRRY_DM) VALUES
 ('990010', '数据共享审批', '9900', '01', '9900', NULL,    '13200000000', '1', '13201000001'),
 ('990020', '示范文书审批', '9900', '01', '9900', 'WS001', '13200000000', '1', '13201000001');

-- Engine definitions as the application knows them.
INSERT INTO T_GZL_GZLDYXX (WF_PRODEFID, WF_PACKAGEID, WF_MC, LRRY_DM) VALUES
 ('99001000', '99', '数据共享审批', '13201000001'),
 ('99002000', '99', '示范文书审批', '13201000001');
INSERT INTO T_GZL_GZLHDXX (WF_PRODEFID, WF_ACTIVATEDID, WF_ACTIVATEDMC, WF_JSDM, LRRY_DM) VALUES
 ('99001000', '9900101', '受理', 'JS01', '13201000001'),
 ('99001000', '9900102', '审核', 'JS02', '13201000001'),
 ('99002000', '9900201', '录入', 'JS01', '13201000001'),
 ('99002000', '9900202', '审核', 'JS02', '13201000001'),
 ('99002000', '9900203', '审批', 'JS02', '13201000001');

-- Business flow -> definition for the city office (SQL_WF_GET_WFDY_BY_YWLC, SQL_GET_WFPRODEFID).
INSERT INTO T_GZL_YWLC_GZL (GX_XH, SWJG_DM, YWLC_DM, WF_PRODEFID, BB_ID, XY_BJ) VALUES
 (1, '13201000000', '990010', '99001000', 1, '1'),
 (2, '13201000000', '990020', '99002000', 1, '1');

-- Routes of the city office: every step handled in the city office itself (QNSRJG_BJ '0').
INSERT INTO T_GZL_LJSSJGSZ (LJ_ID, SWJG_DM, WF_PRODEFID, QSJGBS, QNSRJG_BJ, LJSFPQ, XY_BJ, LRRY_DM) VALUES
 ('1', '13201000000', '99001000', '', '0', '0', '1', '13201000001'),
 ('2', '13201000000', '99002000', '', '0', '0', '1', '13201000001');
INSERT INTO T_GZL_LCLJ (LJ_ID, WF_HDID, WF_PRODEFID, SWJG_DM, ZN_DM, JGJC, SFQSHD, SFTSJM, SFPQ, WF_BBID, XY_BJ, LRRY_DM) VALUES
 ('1', '9900101', '99001000', '13201000000', '1', '2', '1', '0', '0', '1', '1', '13201000001'),
 ('1', '9900102', '99001000', '13201000000', '1', '2', '0', '0', '0', '1', '1', '13201000001'),
 ('2', '9900201', '99002000', '13201000000', '1', '2', '1', '0', '0', '1', '1', '13201000001'),
 ('2', '9900202', '99002000', '13201000000', '1', '2', '0', '0', '0', '1', '1', '13201000001'),
 ('2', '9900203', '99002000', '13201000000', '1', '2', '0', '0', '0', '1', '1', '13201000001'),
-- Countersign children (99001000) carry the package id '99' as their path id (WFgzlRwCl.startSonProcesses).
 ('99', '9900101', '99001000', '13201000000', '1', '2', '1', '0', '0', '1', '1', '13201000001'),
 ('99', '9900102', '99001000', '13201000000', '1', '2', '0', '0', '0', '1', '1', '13201000001');

-- Business units of the steps: the task-list link of a type-2 task (first unit) and the
-- affair page's must (SFBZ '1') / optional (SFBZ '0') lists.
INSERT INTO T_GZL_HJYWDY (WF_PRODEFID, WF_HDID, YWDY_ID, YWDY_MC, YWDYLJ, YWDYLX_DM, SFBZ, SFXYZS, CZBJ, YXCZBJ, XYBJ, GQYXCZ, FL_DM, WCYXXG, WCYXZF, LRRY_DM) VALUES
 ('99002000', '9900201', '1', '示范文书', '/demoAction.do', '3', '1', '0', '1', '1', '1', '0', '3', '1', '0', '13201000001'),
 ('99002000', '9900202', '1', '示范文书', '/demoAction.do', '3', '1', '0', '1', '1', '1', '0', '3', '1', '0', '13201000001'),
 ('99002000', '9900202', '2', '数据共享', '/sjgzlAction.do', '1', '0', '0', '1', '1', '1', '0', '2', '0', '0', '13201000001'),
 ('99002000', '9900203', '1', '示范文书', '/demoAction.do', '3', '1', '0', '1', '1', '1', '0', '3', '1', '0', '13201000001'),
 ('99001000', '9900101', '1', '数据共享受理', '/sjgzlAction.do?optionflage=p1', '3', '1', '0', '1', '1', '1', '0', '2', '1', '0', '13201000001'),
 ('99001000', '9900102', '1', '数据共享审核', '/sjgzlAction.do?optionflage=p2', '3', '1', '0', '1', '1', '1', '0', '3', '1', '0', '13201000001');

-- Time limits (days) of the flows and their steps in the city office.
INSERT INTO T_GZL_GZLXSSZ (LCXH, SWJG, WF_PRODEFID, XSSJ, XY_BJ) VALUES
 ('1', '13201000000', '99001000', 10, 1),
 ('2', '13201000000', '99002000', 15, 1);
INSERT INTO T_GZL_GZLHJXSSZ (LCXH, WF_HDID, WF_PRODEFID, XSSJ) VALUES
 ('1', '9900101', '99001000', 3),
 ('1', '9900102', '99001000', 5),
 ('2', '9900201', '99002000', 3),
 ('2', '9900202', '99002000', 5),
 ('2', '9900203', '99002000', 5);

-- Holidays skipped by the deadlines.
INSERT INTO T_XT_JJR (JJR_QSRQ, JJR_ZZRQ, JJR_MC) VALUES
 (DATE '2026-10-01', DATE '2026-10-07', '国庆节'),
 (DATE '2027-01-01', DATE '2027-01-03', '元旦'),
 (DATE '2027-02-06', DATE '2027-02-12', '春节');

-- Attachments the demo document asks for.
INSERT INTO T_GZL_FLZLDY (YWLC_DM, FLZL_DM, FLZL_MC, FLZL_LX, FS, FZ_BJ, SY_BJ, DYFS) VALUES
 ('990020', 'F01', '申请书',         '1', 1, 0, '1', '1'),
 ('990020', 'F02', '营业执照复印件', '1', 1, 0, '1', '1');

-- System parameter PT005 = '1': default routing when a flow has no route (TaskUserListBLH).
INSERT INTO T_XT_XTCS (CSBM, SWJG_DM, MKFL_DM, CSZ, CSSM) VALUES
 ('PT005', '13200000000', '99', '1', '未配置工作流路径时按默认规则选择下环节人员');

-- -------------------------------------------------------------------------------------
-- Documents: category, kind (track word), level of the issuing office, kind -> business flow
-- (T_XT_WSZLLCXHDZB.LCXH holds the business flow code: the launch pad lists the flows of the
-- officer's office from it and starts them by that code), document-number counter.
-- -------------------------------------------------------------------------------------
INSERT INTO T_DM_GY_WSDL (WSDL_DM, MC) VALUES ('01', '通知书类');
INSERT INTO T_DM_GY_WSZL (SWWSZL_DM, MC, WSDL_DM, WSZG) VALUES ('WS001', '示范文书', '01', '示文');
INSERT INTO T_XT_WSZL_JG (WSZL_DM, SWJG_DM, JC) VALUES ('WS001', '13200000000', '2');
INSERT INTO T_XT_WSZLLCXHDZB (WSZL_DM, LCXH) VALUES ('WS001', '990020');
INSERT INTO T_XT_WSHXH (SWJG_DM, WSZL_DM, WSHXH, LR_RQ, XG_RQ) VALUES ('13201000000', 'WS001', 0, SYSDATE, SYSDATE);

-- The taxpayer of the demos (SjgzlBLH, DemoCtlBLH use 320200003004007).
INSERT INTO T_DJ_JGNSR (SWGLM, NSRNBM, NSRSBM, NSR_MC, GLJG_DM, DJJG_DM, ZSJG_DM, HSJG_DM, JCJG_DM) VALUES
 (320200003004007, 320200003004007, '320200003004007', '示范单位',
  '13201000000', '13201000000', '13201000000', '13201000000', '13201000000');

-- User parameters read by the taxpayer-id tags (J44).
INSERT INTO T_XT_YHCS (CSBM, SWJG_DM, SWRY_DM, MKFL_DM, CSZ, CSSM) VALUES
 ('DJ_SBHQZ', '13201000000', '13201000001', '99', '3202', '纳税人识别号默认前缀'),
 ('DJ_FLMQZ', '13201000000', '13201000001', '99', '3202', '税务管理码默认前缀'),
 ('DJ_SBHQZ', '13201000000', '13201000002', '99', '3202', '纳税人识别号默认前缀'),
 ('DJ_FLMQZ', '13201000000', '13201000002', '99', '3202', '税务管理码默认前缀');

-- -------------------------------------------------------------------------------------
-- Messages: type and one notice to each officer (J18 lists and marks them read).
-- -------------------------------------------------------------------------------------
INSERT INTO T_DM_GZL_XXLX (XXLX_DM, XXLX_MC, XXLJ, XXFL) VALUES
 ('01', '系统通知', '/workflow/messageListAction.do?dealMethod=getdb', '1');
INSERT INTO T_GZL_XXSL (XXSLH, XXLX_DM, XXCS, XXMS, FSR_DM, FSR_MC, FSJG_DM, FSJG_MC, FS_SJ) VALUES
 ('00000000000000000000000000000001', '01', '1', '欢迎使用示范税务工作流系统', '13201000001', '系统管理员', '13201000000', '示范市税务局', SYSDATE);
INSERT INTO T_GZL_XXJS (XXRWH, XXSLH, JSR_DM, JSR_MC, JSRJG_DM, JSRJG_MC, XXZT) VALUES
 ('00000000000000000000000000000011', '00000000000000000000000000000001', '13201000001', '系统管理员', '13201000000', '示范市税务局', '0'),
 ('00000000000000000000000000000012', '00000000000000000000000000000001', '13201000002', '审核员',     '13201000000', '示范市税务局', '0');

-- -------------------------------------------------------------------------------------
-- Printing: fonts, one print definition with its layout, voucher kind -> print code.
-- -------------------------------------------------------------------------------------
INSERT INTO T_XT_DYZT (ZTBH, ZT_MC, ZX, ZH, MC) VALUES
 ('1', '宋体', '常规', '12', '宋体'),
 ('2', '黑体', '粗体', '14', '黑体');
INSERT INTO T_XT_PJDYCS (PJ_DM, PJBC, PJ_MC, MKFL_DM, PJCD, PJKD, DYHS, PZMS, LR_RQ, XG_RQ) VALUES
 ('PJ01', '0', '示范文书', '99', 297, 210, 1, '1', SYSDATE, SYSDATE);
INSERT INTO T_XT_PJDYGS (PJ_DM, PJBC, XM_DM, ZDNR, HZB, ZZB, ZTBH, ZIHAO, QITA, DQFS, DYHS, MHZFS, MHGD, DY_BZ, DYNR, ZD_LX, XSSX, HGD, LR_RQ, XG_RQ) VALUES
 ('PJ01', '0', 'WSH',  'wsh',  60, 40, '1', 12, 'font-weight:bold;', '0', 1, 30, 5, '1', '文书号', '1', 1, 5, SYSDATE, SYSDATE),
 ('PJ01', '0', 'NSRMC', 'mc',  60, 80, '1', 12, '', '0', 1, 40, 5, '1', '纳税人名称', '1', 2, 5, SYSDATE, SYSDATE),
 ('PJ01', '0', 'JE',   'je',   60, 120, '1', 12, '', '0', 1, 20, 5, '1', '金额', '1', 3, 5, SYSDATE, SYSDATE);
INSERT INTO T_CS_PZDYDZB (PZZL_DM, PJ_DM) VALUES ('WS001', 'PJ01');

-- Field rules of the demo page (J50): rule type L01 for the whole province.
INSERT INTO T_CS_BQKZ (YLBH, BQ_DM, BQ_MC, SFBL, SFDH, SFYC, SFZD, SJFW_DM) VALUES
 ('L01', 'demovo.mc', '名称', '1', '0', '0', '0', '132%'),
 ('L01', 'demovo.je', '金额', '1', '0', '0', '0', '132%');

-- GUI client: the published versions of sso.properties and the download site of the city office.
INSERT INTO T_XT_FBBB (BBH, FB_RQ, BB_MS, XZCY_MC, XZLJ, GX_BJ, XZ_BJ, XY_BJ) VALUES
 ('1.0', DATE '2026-01-01', '首个版本', 'ctp-gui.jar,ctp-core.jar,jdom.jar', '/gui/1.0', '0', '1', '1'),
 ('2.0', DATE '2026-06-01', '当前版本', 'ctp-gui.jar,ctp-core.jar,jdom.jar', '/gui/2.0', '1', '1', '1');
INSERT INTO T_XT_XZZD (XZZD_BH, XZ_DZ, ZD_MC, ZD_MS) VALUES (1, 'http://localhost:8080', '本地下载站点', '示范环境');
INSERT INTO T_XT_JGXZZD (SWJG_DM, XZZD_BH) VALUES ('13201000000', 1);

-- -------------------------------------------------------------------------------------
-- Operation log: categories and one entry (J42).
-- -------------------------------------------------------------------------------------
INSERT INTO T_XT_RZGNLB (RZGNLB_DM, MC, MS) VALUES
 ('01', '登录', '用户登录系统'),
 ('02', '业务操作', '工作流业务办理'),
 ('03', '退出', '用户退出系统');
INSERT INTO T_XT_RZ (RZ_BH, SWRY_DM, SWJG_DM, RZGNLB_DM, GN_DM, CZ_SJ, CZ_GJZ, CZ_TJ, CZ_JG, CZDX_MC, CZLX_MC, MS, BZ) VALUES
 (1, '13201000001', '13201000000', '01', '1000', SYSDATE, '13201000001', '', '成功', '税务人员', '登录', '系统管理员登录系统', '');
