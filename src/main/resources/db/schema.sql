-- =====================================================================================
-- db/schema.sql -- the application's tables, views, sequences and procedures (H2, MODE=Oracle)
--
-- Run by DSLocator after db/workflow.sql (the workflow engine's own tables PROCESSES,
-- ACTIVITIES, ASSIGNMENTSTABLE, PROCESSDEFINITIONS, PROCESSSTATES) and before db/data.sql.
-- Read it with H2's script reader (RunScript / RUNSCRIPT, UTF-8): the Java bodies of the
-- aliases below are $$-quoted and contain semicolons.
--
-- Names and columns are those the Java code uses (BPO TABLENAME / getXxx("COL") /
-- status.put("COL"), literal SQL, the columns read back from the named SQL of sql.xml).
--   * Calendar/Timestamp columns are DATE (TIMESTAMP(0) in H2's Oracle mode), Long/getLong
--     columns NUMBER(p) (getString gives "1", not "1.0"), everything else VARCHAR2.
--   * Columns holding workflow-engine ids (process / activity instance ids, which the code
--     also stores in document-number columns) are VARCHAR2(100).
--   * BaseBPO tables whose getHasLrrq()/getHasXgrq() are true carry LR_RQ / XG_RQ.
--   * Tables marked "-- NAME NOT IN THE CODE" are needed by named SQL or by handlers the
--     code calls but does not hold (login, menus, log query); their names are ours.
-- =====================================================================================

-- -------------------------------------------------------------------------------------
-- 0. Oracle function H2 lacks: TO_NUMBER (GzlxsxzBPO.getMaxxh, WFgzlhjywdyBPO.maxywdyid and
--    the named SQL). Returns a DECIMAL, so "10" stays "10" when read back as a string.
-- -------------------------------------------------------------------------------------
CREATE ALIAS IF NOT EXISTS TO_NUMBER DETERMINISTIC AS $$
java.math.BigDecimal toNumber(String s) {
    if (s == null) return null;
    String t = s.trim();
    if (t.length() == 0) return null;
    return new java.math.BigDecimal(t);
}
$$;

-- -------------------------------------------------------------------------------------
-- A. Code tables (T_DM_*) and organisation / staff
-- -------------------------------------------------------------------------------------

-- Tax organ (税务机关). PK SWJG_DM. Read by WFdmgyswjgBPO, WHswjgBPO, many SQL strings,
-- WEBCodeCache("T_DM_GY_SWJG").  SWJG_DM must be >= 11 chars (code-prefix logic).
CREATE TABLE T_DM_GY_SWJG (
    SWJG_DM      VARCHAR2(20)  NOT NULL,
    MC           VARCHAR2(200),
    MC_J         VARCHAR2(100),
    JGJC         VARCHAR2(10),          -- level 1..5, compared with String.valueOf(int)
    SJSWJG_DM    VARCHAR2(20),          -- parent organ ('000000000' for the province root)
    WSJG         VARCHAR2(60),          -- document-issuing organ short name
    ZN_DM        VARCHAR2(10),
    SWBM_BJ      VARCHAR2(10),
    SX_BJ        VARCHAR2(10),
    XY_BJ        VARCHAR2(10),
    XZQH_DM      VARCHAR2(20),
    ZGJZ_DM      VARCHAR2(20),
    FZR_DM       VARCHAR2(20),
    DZ           VARCHAR2(200),
    DH           VARCHAR2(60),
    CZ_DH        VARCHAR2(60),
    YB           VARCHAR2(20),
    WZ           VARCHAR2(200),
    YX_QSRQ      DATE,
    YX_ZZRQ      DATE,
    SWJG_NSRNBM  NUMBER(20),
    CC           VARCHAR2(60),
    XTGLFW       VARCHAR2(20),          -- system-management prefix (GetswjgTreeBLH)
    ZNFW         VARCHAR2(20),
    KTHSFW       VARCHAR2(20),
    FPGLFW       VARCHAR2(20),
    PZGLFW       VARCHAR2(20),
    CONSTRAINT PK_T_DM_GY_SWJG PRIMARY KEY (SWJG_DM)
);

-- Tax staff (税务人员). PK SWRY_DM. Login checks USERPASSWORD (EAILoginBLH, LOGIN_BLH).
CREATE TABLE T_DM_GY_SWRY (
    SWRY_DM      VARCHAR2(20)  NOT NULL,
    SWRY_GH      VARCHAR2(30),
    MC           VARCHAR2(100),
    SWJG_DM      VARCHAR2(20),
    RZJG_DM      VARCHAR2(20),
    USERPASSWORD VARCHAR2(100),
    XTDLH        VARCHAR2(60),
    XB           VARCHAR2(10),
    SFZHM        VARCHAR2(30),
    ZW_DM        VARCHAR2(20),
    ZC_DM        VARCHAR2(20),
    LDJB         VARCHAR2(20),
    ZT           VARCHAR2(10),
    XY_BJ        VARCHAR2(10),
    IP           VARCHAR2(60),
    MAC          VARCHAR2(60),
    SFBDIP       VARCHAR2(10),
    JR_RQ        DATE,
    LK_RQ        DATE,
    CONSTRAINT PK_T_DM_GY_SWRY PRIMARY KEY (SWRY_DM)
);
CREATE INDEX IX_SWRY_SWJG ON T_DM_GY_SWRY(SWJG_DM);
CREATE INDEX IX_SWRY_GH ON T_DM_GY_SWRY(SWRY_GH);

-- Module category (模块分类). PK MKFL_DM. Code cache reads MKFL_DM, MC, XY_BJ and also "DM"
-- (Dycshelper.getMkflmcBYdm) -- DM is a generic alias the code cache must supply.
CREATE TABLE T_DM_GY_MKFL (
    MKFL_DM      VARCHAR2(20)  NOT NULL,
    MC           VARCHAR2(200),
    MC_J         VARCHAR2(100),
    XY_BJ        VARCHAR2(10),
    CONSTRAINT PK_T_DM_GY_MKFL PRIMARY KEY (MKFL_DM)
);

-- Function/duty code (职能). PK ZN_DM. BJL = name of a T_DJ_JGNSR column (GLJG_DM, ZSJG_DM ...).
CREATE TABLE T_DM_GY_ZN (
    ZN_DM        VARCHAR2(10)  NOT NULL,
    MC           VARCHAR2(100),
    MC_J         VARCHAR2(60),
    BJL          VARCHAR2(30),
    XY_BJ        VARCHAR2(10),
    CONSTRAINT PK_T_DM_GY_ZN PRIMARY KEY (ZN_DM)
);

-- Organ level names (机关层次). select mc from T_DM_GY_SWJGCC where jgjc=?
CREATE TABLE T_DM_GY_SWJGCC (
    JGJC         VARCHAR2(10)  NOT NULL,
    MC           VARCHAR2(100),
    CONSTRAINT PK_T_DM_GY_SWJGCC PRIMARY KEY (JGJC)
);

-- Post category (岗位分类). select GWFL_DM,MC from t_dm_gy_gwfl
CREATE TABLE T_DM_GY_GWFL (
    GWFL_DM      VARCHAR2(20)  NOT NULL,
    MC           VARCHAR2(100),
    CONSTRAINT PK_T_DM_GY_GWFL PRIMARY KEY (GWFL_DM)
);

-- Document category (文书大类). Code cache: WSDL_DM, MC.
CREATE TABLE T_DM_GY_WSDL (
    WSDL_DM      VARCHAR2(20)  NOT NULL,
    MC           VARCHAR2(200),
    CONSTRAINT PK_T_DM_GY_WSDL PRIMARY KEY (WSDL_DM)
);

-- Document kind (文书种类). PK SWWSZL_DM. Code cache: SWWSZL_DM, MC, WSDL_DM; SQL: WSZG.
CREATE TABLE T_DM_GY_WSZL (
    SWWSZL_DM    VARCHAR2(20)  NOT NULL,
    MC           VARCHAR2(200),
    WSDL_DM      VARCHAR2(20),
    WSZG         VARCHAR2(60),          -- document "track" word (文书字轨)
    CONSTRAINT PK_T_DM_GY_WSZL PRIMARY KEY (SWWSZL_DM)
);

-- Process sub-class (流程小类). PK LCXL_DM.
CREATE TABLE T_DM_GZL_LCXL (
    LCXL_DM      VARCHAR2(20)  NOT NULL,
    LCXL_MC      VARCHAR2(200),
    MKFL_DM      VARCHAR2(20),
    LRRY_DM      VARCHAR2(20),
    XGRY_DM      VARCHAR2(20),
    CONSTRAINT PK_T_DM_GZL_LCXL PRIMARY KEY (LCXL_DM)
);

-- Business process (业务流程). PK YWLC_DM.
CREATE TABLE T_DM_GZL_YWLC (
    YWLC_DM      VARCHAR2(30)  NOT NULL,
    YWLC_MC      VARCHAR2(200),
    LCXL_DM      VARCHAR2(20),
    LCLX_DM      VARCHAR2(10),
    LCDL_DM      VARCHAR2(20),          -- queried by WFdmgzlywlcBPO.queryywlc/querylcdl (not in VO)
    WSZL_DM      VARCHAR2(20),
    SWJG_DM      VARCHAR2(20),
    XY_BJ        VARCHAR2(10),
    LRRY_DM      VARCHAR2(20),
    XGRY_DM      VARCHAR2(20),
    CONSTRAINT PK_T_DM_GZL_YWLC PRIMARY KEY (YWLC_DM)
);

-- Message type (消息类型) -- NAME NOT IN THE CODE, needed for xxlx_mc/xxlj/xxfl of SQL_GZL_GetMessage.
CREATE TABLE T_DM_GZL_XXLX (
    XXLX_DM      VARCHAR2(20)  NOT NULL,
    XXLX_MC      VARCHAR2(200),
    XXLJ         VARCHAR2(500),
    XXFL         VARCHAR2(10),
    CONSTRAINT PK_T_DM_GZL_XXLX PRIMARY KEY (XXLX_DM)
);

-- -------------------------------------------------------------------------------------
-- B. Workflow configuration and run-time tables of the application (T_GZL_*, T_WS_*)
-- -------------------------------------------------------------------------------------

-- Workflow definition (工作流定义信息). PK WF_PRODEFID.
CREATE TABLE T_GZL_GZLDYXX (
    WF_PRODEFID  VARCHAR2(100) NOT NULL,
    WF_PACKAGEID VARCHAR2(100),
    WF_MC        VARCHAR2(200),
    LRRY_DM      VARCHAR2(20),
    XGRY_DM      VARCHAR2(20),
    CONSTRAINT PK_T_GZL_GZLDYXX PRIMARY KEY (WF_PRODEFID)
);

-- Workflow activity (工作流活动信息). PK (WF_PRODEFID, WF_ACTIVATEDID).
CREATE TABLE T_GZL_GZLHDXX (
    WF_PRODEFID     VARCHAR2(100) NOT NULL,
    WF_ACTIVATEDID  VARCHAR2(100) NOT NULL,
    WF_ACTIVATEDMC  VARCHAR2(200),
    WF_JSDM         VARCHAR2(30),
    LRRY_DM         VARCHAR2(20),
    XGRY_DM         VARCHAR2(20),
    CONSTRAINT PK_T_GZL_GZLHDXX PRIMARY KEY (WF_PRODEFID, WF_ACTIVATEDID)
);

-- Activity business units (环节业务定义). PK (WF_PRODEFID, WF_HDID, YWDY_ID).
CREATE TABLE T_GZL_HJYWDY (
    WF_PRODEFID  VARCHAR2(100) NOT NULL,
    WF_HDID      VARCHAR2(100) NOT NULL,
    YWDY_ID      VARCHAR2(30)  NOT NULL,   -- numeric text: max(to_number(YWDY_ID))
    YWDY_MC      VARCHAR2(200),
    YWDYLJ       VARCHAR2(500),            -- business URL
    YWDYLX_DM    VARCHAR2(10),             -- 1..5
    SFBZ         VARCHAR2(10),             -- '1' required / '0' optional
    SFXYZS       VARCHAR2(10),
    CZBJ         VARCHAR2(10),
    YXCZBJ       VARCHAR2(10),
    XYBJ         VARCHAR2(10),
    LRRY_DM      VARCHAR2(20),
    XGRY_DM      VARCHAR2(20),
    GQYXCZ       VARCHAR2(10),             -- EXTRA: read from SQL_WFCBA_HJYWDY / SQL_GETYB_YWDY
    FL_DM        VARCHAR2(10),             -- EXTRA: read from SQL_WFCBA_HJYWDY
    WCYXXG       VARCHAR2(10),             -- EXTRA: read from SQL_GETYB_YWDY
    WCYXZF       VARCHAR2(10),             -- EXTRA: read from SQL_GETYB_YWDY
    CONSTRAINT PK_T_GZL_HJYWDY PRIMARY KEY (WF_PRODEFID, WF_HDID, YWDY_ID)
);

-- Path steps (流程路径). PK (LJ_ID, WF_HDID).
CREATE TABLE T_GZL_LCLJ (
    LJ_ID        VARCHAR2(30)  NOT NULL,
    WF_HDID      VARCHAR2(100) NOT NULL,
    WF_PRODEFID  VARCHAR2(100),
    SWJG_DM      VARCHAR2(20),
    ZN_DM        VARCHAR2(10),
    JGJC         VARCHAR2(10),
    SFQSHD       VARCHAR2(10),
    SFTSJM       VARCHAR2(10),
    SFPQ         VARCHAR2(10),             -- read by WFgzllcljBPO.querysfpq (not in VO)
    WF_BBID      VARCHAR2(30),             -- read by WFgzllcljBPO.maxbbid (not in VO)
    XY_BJ        VARCHAR2(10),
    LRRY_DM      VARCHAR2(20),
    XGRY_DM      VARCHAR2(20),
    CONSTRAINT PK_T_GZL_LCLJ PRIMARY KEY (LJ_ID, WF_HDID)
);

-- Path owner organ (路径所属机关设置). PK LJ_ID.
CREATE TABLE T_GZL_LJSSJGSZ (
    LJ_ID        VARCHAR2(30)  NOT NULL,   -- numeric text (max+1)
    SWJG_DM      VARCHAR2(20),
    WF_PRODEFID  VARCHAR2(100),
    QSJGBS       VARCHAR2(10),             -- 'DJ' => start organ from taxpayer
    QNSRJG_BJ    VARCHAR2(10),             -- '1' taxpayer-column rule, '2' case-number rule
    LJSFPQ       VARCHAR2(10),
    XY_BJ        VARCHAR2(10),
    LRRY_DM      VARCHAR2(20),
    XGRY_DM      VARCHAR2(20),
    CONSTRAINT PK_T_GZL_LJSSJGSZ PRIMARY KEY (LJ_ID)
);

-- Business process <-> workflow definition per organ (业务流程工作流关系). PK GX_XH.
CREATE TABLE T_GZL_YWLC_GZL (
    GX_XH        NUMBER(20)    NOT NULL,
    SWJG_DM      VARCHAR2(20),
    YWLC_DM      VARCHAR2(30),
    WF_PRODEFID  VARCHAR2(100),
    BB_ID        NUMBER(20),
    XY_BJ        VARCHAR2(10),
    CONSTRAINT PK_T_GZL_YWLC_GZL PRIMARY KEY (GX_XH)
);

-- Business process code table per organ (业务流程代码表). PK YWLC_DM.  (BPO unreferenced)
CREATE TABLE T_GZL_YWLCDMB (
    YWLC_DM      VARCHAR2(30)  NOT NULL,
    YWLC_MC      VARCHAR2(200),
    LCLX_DM      VARCHAR2(10),
    LCDL_DM      VARCHAR2(20),
    SWJG_DM      VARCHAR2(20),
    XY_BJ        VARCHAR2(10),
    LRRY_DM      VARCHAR2(20),
    XGRY_DM      VARCHAR2(20),
    CONSTRAINT PK_T_GZL_YWLCDMB PRIMARY KEY (YWLC_DM)
);

-- Process time limit (工作流限时设置). PK LCXH.
CREATE TABLE T_GZL_GZLXSSZ (
    LCXH         VARCHAR2(30)  NOT NULL,   -- numeric text: max(to_number(LCXH))
    SWJG         VARCHAR2(20),             -- organ code (note: column is SWJG, not SWJG_DM)
    WF_PRODEFID  VARCHAR2(100),
    XSSJ         NUMBER(10),               -- days
    XY_BJ        NUMBER(1),                -- Long in GzlxsxzVO
    CONSTRAINT PK_T_GZL_GZLXSSZ PRIMARY KEY (LCXH)
);

-- Activity time limit (工作流环节限时设置). PK (LCXH, WF_HDID).
CREATE TABLE T_GZL_GZLHJXSSZ (
    LCXH         VARCHAR2(30)  NOT NULL,
    WF_HDID      VARCHAR2(100) NOT NULL,
    WF_PRODEFID  VARCHAR2(100),
    XSSJ         NUMBER(10),
    CONSTRAINT PK_T_GZL_GZLHJXSSZ PRIMARY KEY (LCXH, WF_HDID)
);

-- Process instance (流程受理). PK LCSLH (= workflow engine process id = PROCESSES.ID).
CREATE TABLE T_GZL_SLXX (
    LCSLH        VARCHAR2(100) NOT NULL,
    WF_PRODEFID  VARCHAR2(100),
    YWLC_DM      VARCHAR2(30),
    LCLX_DM      VARCHAR2(10),             -- 1 person / 2 countersign child / 3 internal
    LCDL_DM      VARCHAR2(20),             -- holds LCXL_DM of the business process
    LJ_ID        VARCHAR2(100),            -- path id (package id for countersign children)
    SWGLM        NUMBER(20),               -- Long in VO; x.Swglm=<number> in WFgzllcjkBLH
    NSRSBM       VARCHAR2(30),
    NSRMC        VARCHAR2(200),
    WSH          VARCHAR2(100),
    BH           VARCHAR2(60),
    ZTMS         VARCHAR2(500),
    ZSHJID       VARCHAR2(100),
    TJSP_BJ      VARCHAR2(10),
    BJ_BJ        VARCHAR2(10),             -- '0' running, '1' finished
    SL_BJ        VARCHAR2(10),
    SL_RQ        DATE,
    SLRY_DM      VARCHAR2(20),
    SLSWJG_DM    VARCHAR2(20),
    PZ_BJ        VARCHAR2(10),
    PZ_RQ        DATE,
    PZRY_DM      VARCHAR2(20),
    PZSWJG_DM    VARCHAR2(20),
    DQLCXSSJ     DATE,                     -- process deadline
    DQHJXSSJ     DATE,                     -- current-activity deadline
    WF_ID        VARCHAR2(100),            -- EXTRA legacy: WFJbxxBPO (unreferenced) keys on WF_ID
    NSRNBM       VARCHAR2(30),             -- EXTRA legacy: WFJbxxBPO
    CONSTRAINT PK_T_GZL_SLXX PRIMARY KEY (LCSLH)
);
CREATE INDEX IX_SLXX_WSH ON T_GZL_SLXX(WSH);

-- Flow record (流转信息). PK (LCSLH, BL_XH). CLXX is a BLOB (CssBaseBPOWithLOB.saveLOBS/readBLOB).
CREATE TABLE T_GZL_LZXX (
    LCSLH        VARCHAR2(100) NOT NULL,
    BL_XH        NUMBER(10)    NOT NULL,
    WSH          VARCHAR2(100),
    WF_HDID      VARCHAR2(100),
    WF_HDMC      VARCHAR2(200),
    BL_RQ        DATE,
    QS_SJ        DATE,
    HJXSSJ       DATE,
    BLRY_DM      VARCHAR2(20),
    BLRY_MC      VARCHAR2(100),
    BLRSWJG_DM   VARCHAR2(20),
    BLRSWJG_MC   VARCHAR2(200),
    BLBM_DM      VARCHAR2(20),
    SHSP_YJ      VARCHAR2(4000),
    SJLX         VARCHAR2(10),             -- '00','01','02'
    HJBJ         VARCHAR2(30),
    WSBLJG_DM    VARCHAR2(20),
    WSNRXGJL     VARCHAR2(4000),
    CLXX         BLOB,
    CONSTRAINT PK_T_GZL_LZXX PRIMARY KEY (LCSLH, BL_XH)
);

-- Parent/child process relation (工作流父子关系). PK (LCSLH, WF_HDID, YWDY_ID, ZLCSLH).
CREATE TABLE T_GZL_GZLFZGX (
    LCSLH        VARCHAR2(100) NOT NULL,
    WF_HDID      VARCHAR2(100) NOT NULL,
    YWDY_ID      VARCHAR2(30)  NOT NULL,
    ZLCSLH       VARCHAR2(100) NOT NULL,   -- child instance id, or WSH when no engine process
    LR_SJ        DATE DEFAULT SYSDATE,     -- EXTRA: read as LR_SJ by SQL_GETYB_YWDY
    CONSTRAINT PK_T_GZL_GZLFZGX PRIMARY KEY (LCSLH, WF_HDID, YWDY_ID, ZLCSLH)
);
CREATE INDEX IX_FZGX_ZLCSLH ON T_GZL_GZLFZGX(ZLCSLH);

-- Attachment definition (附列资料定义). PK (YWLC_DM, FLZL_DM).
CREATE TABLE T_GZL_FLZLDY (
    YWLC_DM      VARCHAR2(30)  NOT NULL,
    FLZL_DM      VARCHAR2(30)  NOT NULL,
    FLZL_MC      VARCHAR2(200),
    FLZL_LX      VARCHAR2(10),
    FLZL_URL     VARCHAR2(500),
    FS           NUMBER(10),               -- copies
    FZ_BJ        NUMBER(1),
    SY_BJ        VARCHAR2(10),
    DYFS         VARCHAR2(10),             -- EXTRA: read by SQL_GZL_GET_FLZLLIST_*
    CONSTRAINT PK_T_GZL_FLZLDY PRIMARY KEY (YWLC_DM, FLZL_DM)
);

-- Attachments handed in (附列资料处理). PK FLZL_XH (sequence SQ_GZL_FLZLCL).
CREATE TABLE T_GZL_FLZLCL (
    FLZL_XH      VARCHAR2(30)  NOT NULL,
    LCSLH        VARCHAR2(100),
    YWLC_DM      VARCHAR2(30),
    WF_PRODEFID  VARCHAR2(100),
    WF_HDID      VARCHAR2(100),
    FLZL_DM      VARCHAR2(30),
    FLZL_MC      VARCHAR2(200),
    FS           NUMBER(10),
    ZL_LJ        VARCHAR2(500),
    ZL_NR        VARCHAR2(4000),
    CONSTRAINT PK_T_GZL_FLZLCL PRIMARY KEY (FLZL_XH)
);

-- Message header (消息受理). PK XXSLH (GUID).
CREATE TABLE T_GZL_XXSL (
    XXSLH        VARCHAR2(40)  NOT NULL,
    XXLX_DM      VARCHAR2(20),
    XXCS         VARCHAR2(10),
    XXMS         VARCHAR2(2000),
    FSR_DM       VARCHAR2(20),
    FSR_MC       VARCHAR2(100),
    FSJG_DM      VARCHAR2(20),
    FSJG_MC      VARCHAR2(200),
    FS_SJ        DATE DEFAULT SYSDATE,     -- EXTRA: send time, for ordering the message list
    CONSTRAINT PK_T_GZL_XXSL PRIMARY KEY (XXSLH)
);

-- Message recipient (消息接收). PK XXRWH (GUID).
CREATE TABLE T_GZL_XXJS (
    XXRWH        VARCHAR2(40)  NOT NULL,
    XXSLH        VARCHAR2(40),
    JSR_DM       VARCHAR2(20),
    JSR_MC       VARCHAR2(100),
    JSRJG_DM     VARCHAR2(20),
    JSRJG_MC     VARCHAR2(200),
    XXZT         VARCHAR2(10),             -- '0' unread, '1' read
    YDSJ         DATE,
    CONSTRAINT PK_T_GZL_XXJS PRIMARY KEY (XXRWH)
);

-- Content-change log (资料内容修改记录). PK XGJL_XH (sequence SQ_T_WF_ZLNRXGJL).
CREATE TABLE T_GZL_ZLNRXGJL (
    XGJL_XH      NUMBER(20)    NOT NULL,
    WF_ID        VARCHAR2(100),
    WF_HDID      VARCHAR2(100),
    XGSX         VARCHAR2(100),
    XGQNR        VARCHAR2(4000),
    XGHNR        VARCHAR2(4000),
    CONSTRAINT PK_T_GZL_ZLNRXGJL PRIMARY KEY (XGJL_XH)
);

-- Tax document basic info (涉税文书基本信息). PK WSH.
CREATE TABLE T_WS_SSWSJBXX (
    WSH          VARCHAR2(100)  NOT NULL,
    WSZL_DM      VARCHAR2(20),
    WSSPXMXL_DM  VARCHAR2(20),
    RW_XH        VARCHAR2(100),            -- process instance id (or WSH when no workflow)
    LC_XH        VARCHAR2(100),            -- process definition id (or YWLC_DM)
    LZ_XH        NUMBER(10),
    HJ_XH        NUMBER(10),
    NSRNBM       NUMBER(20),
    DANBM        NUMBER(20),
    AJDJ_XH      VARCHAR2(60),
    AYDJ_XH      VARCHAR2(60),
    WSJG         VARCHAR2(60),
    WSZG         VARCHAR2(60),
    WSNH         NUMBER(4),
    WSWH         VARCHAR2(30),
    PFWSH        VARCHAR2(100),
    PZWH         NUMBER(20),
    SL_BJ        VARCHAR2(10),
    SL_RQ        DATE,
    SLRY_DM      VARCHAR2(20),
    SLSWJG_DM    VARCHAR2(20),
    PZ_BJ        VARCHAR2(10),
    PZ_RQ        DATE,
    PZSWRY_DM    VARCHAR2(20),
    PZSWJG_DM    VARCHAR2(20),
    PF_SJ        DATE,
    LR_RQ        DATE,
    LRRY_DM      VARCHAR2(20),
    CL_BJ        VARCHAR2(10),
    BJ_BJ        VARCHAR2(10),
    CSCL_BJ      VARCHAR2(10),
    TJSP_BJ      VARCHAR2(10),
    WSZT_BJ      VARCHAR2(10),
    ZFTZS_BJ     VARCHAR2(10),
    KJZMD_BJ     VARCHAR2(10),
    BSLYJ        VARCHAR2(2000),
    BSLYJ_DM     VARCHAR2(20),
    HJSY_TS      NUMBER(10),
    YSP_TS       NUMBER(10),
    ZSP_TS       NUMBER(10),
    CONSTRAINT PK_T_WS_SSWSJBXX PRIMARY KEY (WSH)
);
CREATE INDEX IX_SSWSJBXX_RWXH ON T_WS_SSWSJBXX(RW_XH);

-- Old document-workflow parameter table (文书工作流参数). Only WSBaseCtlBPO reads it.
CREATE TABLE T_WS_WFPARAM (
    TASK_ID      NUMBER(20)    NOT NULL,
    WSH          VARCHAR2(100),
    BLBM_DM      VARCHAR2(20),             -- substring(1,12) is taken: >= 12 chars
    BLRY_DM      VARCHAR2(20),
    CONSTRAINT PK_T_WS_WFPARAM PRIMARY KEY (TASK_ID)
);

-- Legacy flow-record table (WFHjxxBPO, unreferenced). PK (WF_ID, BL_XH).
CREATE TABLE T_WF_LZXX (
    WF_ID        VARCHAR2(100) NOT NULL,
    BL_XH        NUMBER(10)    NOT NULL,
    ACTID        VARCHAR2(100),
    HJID         VARCHAR2(100),
    HJMC         VARCHAR2(200),
    HJJC         VARCHAR2(100),
    LCBH         VARCHAR2(30),
    SWJG_DM      VARCHAR2(20),
    BLBM_DM      VARCHAR2(20),
    BLRY_DM      VARCHAR2(20),
    BL_RQ        VARCHAR2(30),             -- read/written as a String
    SHSPYJ       VARCHAR2(4000),
    SHSPYJ_CLOB  CLOB,
    URL          VARCHAR2(500),
    WSBLFS_DM    VARCHAR2(20),
    WSBLJG_DM    VARCHAR2(20),
    WSNRXGJL     VARCHAR2(4000),
    XYBLRY_DM    VARCHAR2(20),
    XYBLRYMC     VARCHAR2(100),
    CONSTRAINT PK_T_WF_LZXX PRIMARY KEY (WF_ID, BL_XH)
);

-- -------------------------------------------------------------------------------------
-- C. System / permission tables (T_XT_*, T_CS_*)
-- -------------------------------------------------------------------------------------

-- Post (岗位). PK GW_DM. NOTE: T_XT_JS_GW must not get an MC column (select * join reads MC).
CREATE TABLE T_XT_GW (
    GW_DM        VARCHAR2(30)  NOT NULL,
    MC           VARCHAR2(200),
    GWFL_DM      VARCHAR2(20),
    SWJG_DM      VARCHAR2(20),
    MS           VARCHAR2(500),
    XY_BJ        VARCHAR2(10),
    CONSTRAINT PK_T_XT_GW PRIMARY KEY (GW_DM)
);

-- Role (角色). PK JS_DM.  Workflow activity roles (T_GZL_GZLHDXX.WF_JSDM) use the same codes.
CREATE TABLE T_XT_JS (
    JS_DM        VARCHAR2(30)  NOT NULL,
    MC           VARCHAR2(200),
    MS           VARCHAR2(500),
    SWJG_DM      VARCHAR2(20),
    JGJC         VARCHAR2(10),
    JSDL_DM      VARCHAR2(20),
    JSY_DM       VARCHAR2(20),
    CONSTRAINT PK_T_XT_JS PRIMARY KEY (JS_DM)
);

-- Role <-> post (角色岗位). PK (JS_DM, GW_DM).
CREATE TABLE T_XT_JS_GW (
    JS_DM        VARCHAR2(30)  NOT NULL,
    GW_DM        VARCHAR2(30)  NOT NULL,
    CONSTRAINT PK_T_XT_JS_GW PRIMARY KEY (JS_DM, GW_DM)
);

-- Role hierarchy (角色-子角色). Only in the unused SQL_ROLESWJG constant.
CREATE TABLE T_XT_JS_ZJS (
    JS_DM        VARCHAR2(30)  NOT NULL,
    ZJS_DM       VARCHAR2(30)  NOT NULL,
    CONSTRAINT PK_T_XT_JS_ZJS PRIMARY KEY (JS_DM, ZJS_DM)
);

-- Staff <-> role (人员角色). Only in the unused SQL_ROLESWJG constant.
CREATE TABLE T_XT_SWRY_JS (
    SWRY_DM      VARCHAR2(20)  NOT NULL,
    JS_DM        VARCHAR2(30)  NOT NULL,
    CONSTRAINT PK_T_XT_SWRY_JS PRIMARY KEY (SWRY_DM, JS_DM)
);

-- Staff <-> post (人员岗位) -- NAME NOT IN THE CODE. No literal SQL names it, but SQL_WF_GET_XYHJRY,
-- SQL_GZL_GET_TASKUSER_BYUSER, SQL_TYQX_GETGWBYSWRYSWJG and SQL_TYQX_GETDLJGBYDLRY cannot be
-- written without a staff-to-post link.
CREATE TABLE T_XT_SWRY_GW (
    SWRY_DM      VARCHAR2(20)  NOT NULL,
    GW_DM        VARCHAR2(30)  NOT NULL,
    XY_BJ        VARCHAR2(10) DEFAULT '1',
    CONSTRAINT PK_T_XT_SWRY_GW PRIMARY KEY (SWRY_DM, GW_DM)
);

-- Organ by function with hierarchy code (机关职能). PK (SWJG_DM, ZN_DM).
CREATE TABLE T_XT_SWJG_ZN (
    SWJG_DM      VARCHAR2(20)  NOT NULL,
    ZN_DM        VARCHAR2(10)  NOT NULL,
    CC           VARCHAR2(60),             -- level code; children share the parent prefix
    SJZNJG_DM    VARCHAR2(20),
    CONSTRAINT PK_T_XT_SWJG_ZN PRIMARY KEY (SWJG_DM, ZN_DM)
);

-- Staff data range per function (人员职能机关范围). PK (SWRY_DM, ZN_DM, SWJG_DM).
CREATE TABLE T_XT_SWRY_ZN_JGFW (
    SWRY_DM      VARCHAR2(20)  NOT NULL,
    ZN_DM        VARCHAR2(10)  NOT NULL,
    SWJG_DM      VARCHAR2(20)  NOT NULL,
    CONSTRAINT PK_T_XT_SWRY_ZN_JGFW PRIMARY KEY (SWRY_DM, ZN_DM, SWJG_DM)
);

-- User parameters (用户参数). PK (CSBM, SWJG_DM, SWRY_DM).
CREATE TABLE T_XT_YHCS (
    CSBM         VARCHAR2(60)  NOT NULL,
    SWJG_DM      VARCHAR2(20)  NOT NULL,
    SWRY_DM      VARCHAR2(20)  NOT NULL,
    MKFL_DM      VARCHAR2(20),
    CSZ          VARCHAR2(2000),
    CSSM         VARCHAR2(500),
    CONSTRAINT PK_T_XT_YHCS PRIMARY KEY (CSBM, SWJG_DM, SWRY_DM)
);

-- System parameters (系统参数) -- NAME NOT IN THE CODE for SQL_PT_GETXTCS / SQL_PT_GEBJGTXTCS.
CREATE TABLE T_XT_XTCS (
    CSBM         VARCHAR2(60)  NOT NULL,
    SWJG_DM      VARCHAR2(20)  NOT NULL,
    MKFL_DM      VARCHAR2(20),
    CSZ          VARCHAR2(2000),
    CSSM         VARCHAR2(500),
    CONSTRAINT PK_T_XT_XTCS PRIMARY KEY (CSBM, SWJG_DM)
);

-- Holidays (节假日) -- NAME NOT IN THE CODE for SQL_GZL_GetHolidays.
CREATE TABLE T_XT_JJR (
    JJR_QSRQ     DATE          NOT NULL,
    JJR_ZZRQ     DATE          NOT NULL,
    JJR_MC       VARCHAR2(100),
    CONSTRAINT PK_T_XT_JJR PRIMARY KEY (JJR_QSRQ)
);

-- Favourites (我的收藏). PK (SWRY_DM, GN_DM).
CREATE TABLE T_XT_FAVORITE (
    SWRY_DM      VARCHAR2(20)  NOT NULL,
    GN_DM        NUMBER(20)    NOT NULL,
    SWJG_DM      VARCHAR2(20),
    CDBM         VARCHAR2(200),            -- user's label for the menu item
    CDZ_MC       VARCHAR2(200),            -- group name
    CD_XH        VARCHAR2(10),             -- order inside the group (numeric text)
    CONSTRAINT PK_T_XT_FAVORITE PRIMARY KEY (SWRY_DM, GN_DM)
);

-- Function/menu (功能菜单) -- NAME NOT IN THE CODE. The menu tree of LOGIN_BLH "getGnTree",
-- GUI_LOGIN_BLH and GetMenuBLH (MenuNode: menuID=GN_DM, fatherMenuID=SJGN_DM, menuName=CDMC,
-- url=CDURL, menuType=CDLX, channelType=GNSLX, target=TARGET, menuIndex=PX, isRootMenu =
-- SJGN_DM IS NULL), and the SQL_PT_FAVORITE* keys (MyFavoriteVO cdmc, cdurl, cdlx, gnslx,
-- target). GN_DM starts at 1000: favourite groups take their creation time in ms as GN_DM.
CREATE TABLE T_XT_GNCD (
    GN_DM        NUMBER(20)    NOT NULL,
    SJGN_DM      NUMBER(20),               -- parent menu (NULL for the root)
    CDMC         VARCHAR2(200),
    CDURL        VARCHAR2(500),
    CDLX         VARCHAR2(10),             -- '0' folder node, '1' leaf
    GNSLX        VARCHAR2(20),             -- channel: '1' web page, '0' C/S GUI (JNLP)
    TARGET       VARCHAR2(60),
    PX           NUMBER(10),               -- order among siblings
    XY_BJ        VARCHAR2(10) DEFAULT '1',
    CONSTRAINT PK_T_XT_GNCD PRIMARY KEY (GN_DM)
);

-- Post <-> function (岗位功能) -- NAME NOT IN THE CODE. A user's menu in a login office is
-- every T_XT_GNCD row (folders included) linked here to a post of that office that the user
-- holds (T_XT_SWRY_GW).
CREATE TABLE T_XT_GW_GN (
    GW_DM        VARCHAR2(30)  NOT NULL,
    GN_DM        NUMBER(20)    NOT NULL,
    CONSTRAINT PK_T_XT_GW_GN PRIMARY KEY (GW_DM, GN_DM)
);

-- Work delegation (工作委托). PK XH.
CREATE TABLE T_XT_GZWT (
    XH           VARCHAR2(40)  NOT NULL,
    DLRY_DM      VARCHAR2(20),
    DLRY_MC      VARCHAR2(100),
    DLJG_DM      VARCHAR2(20),
    WTSWRY_DM    VARCHAR2(20),
    WTSWRY_MC    VARCHAR2(100),
    WTKSSJ       DATE,
    WTJSSJ       DATE,
    WTSHSJ       DATE,
    DLRDLCS      NUMBER(10),
    CONSTRAINT PK_T_XT_GZWT PRIMARY KEY (XH)
);

-- Print parameters (票据打印参数). PK (PJ_DM, PJBC). BaseBPO with LR_RQ/XG_RQ.
CREATE TABLE T_XT_PJDYCS (
    PJ_DM        VARCHAR2(30)  NOT NULL,
    PJBC         VARCHAR2(10)  NOT NULL,
    PJ_MC        VARCHAR2(200),
    MKFL_DM      VARCHAR2(20),
    PJCD         NUMBER(10),
    PJKD         NUMBER(10),
    DYHS         NUMBER(10),
    PZMS         VARCHAR2(30),             -- read by TDPrint
    LR_RQ        DATE,                     -- EXTRA: BaseBPO getHasLrrq()=true
    XG_RQ        DATE,                     -- EXTRA: BaseBPO getHasXgrq()=true
    CONSTRAINT PK_T_XT_PJDYCS PRIMARY KEY (PJ_DM, PJBC)
);

-- Print layout items (票据打印格式). PK (PJ_DM, PJBC, XM_DM, ZDNR).
CREATE TABLE T_XT_PJDYGS (
    PJ_DM        VARCHAR2(30)  NOT NULL,
    PJBC         VARCHAR2(10)  NOT NULL,
    XM_DM        VARCHAR2(60)  NOT NULL,
    ZDNR         VARCHAR2(200) NOT NULL,
    HZB          NUMBER(10),
    ZZB          NUMBER(10),
    ZTBH         VARCHAR2(20),
    ZIHAO        NUMBER(10),
    QITA         VARCHAR2(500),
    DQFS         VARCHAR2(10),
    DYHS         NUMBER(10),
    MHZFS        NUMBER(10),
    MHGD         NUMBER(10),
    DY_BZ        VARCHAR2(10),
    DYNR         VARCHAR2(500),
    ZD_LX        VARCHAR2(10),
    XSSX         NUMBER(10),
    HGD          NUMBER(10),
    LR_RQ        DATE,                     -- EXTRA: BaseBPO
    XG_RQ        DATE,                     -- EXTRA: BaseBPO
    CONSTRAINT PK_T_XT_PJDYGS PRIMARY KEY (PJ_DM, PJBC, XM_DM, ZDNR)
);

-- Print fonts (打印字体). Code cache reads ZTBH, ZT_MC, ZX, ZH and "MC".
CREATE TABLE T_XT_DYZT (
    ZTBH         VARCHAR2(20)  NOT NULL,
    ZT_MC        VARCHAR2(100),
    ZX           VARCHAR2(30),
    ZH           VARCHAR2(30),
    MC           VARCHAR2(200),            -- EXTRA: Dycshelper.getZtmcBYdm reads MC
    CONSTRAINT PK_T_XT_DYZT PRIMARY KEY (ZTBH)
);

-- Field validation rules (补录项维护). BaseBPO; PK (BL_DM, BLZD_MC) assumed.
CREATE TABLE T_XT_BLXWH (
    BL_DM        VARCHAR2(30)  NOT NULL,
    BLZD_MC      VARCHAR2(100) NOT NULL,
    BLZD_MS      VARCHAR2(500),
    SFYC         VARCHAR2(10),
    SJK_WK       VARCHAR2(10),
    XZX          VARCHAR2(10),
    YXJ          VARCHAR2(10),
    LR_RQ        DATE,                     -- EXTRA: BaseBPO
    XG_RQ        DATE,                     -- EXTRA: BaseBPO
    CONSTRAINT PK_T_XT_BLXWH PRIMARY KEY (BL_DM, BLZD_MC)
);

-- Document-number counter (文书号序号). BaseBPO (WSHXHBpo, unreferenced); the counter of P_XT_WSH and p_gy_get_djhm.
CREATE TABLE T_XT_WSHXH (
    SWJG_DM      VARCHAR2(20)  NOT NULL,
    WSZL_DM      VARCHAR2(30)  NOT NULL,
    WSHXH        NUMBER(20),
    LR_RQ        DATE,                     -- EXTRA: BaseBPO
    XG_RQ        DATE,                     -- EXTRA: BaseBPO
    CONSTRAINT PK_T_XT_WSHXH PRIMARY KEY (SWJG_DM, WSZL_DM)
);

-- Document-track counter (文书字轨号序号) -- NAME NOT IN THE CODE, for p_xt_wszgh (per organ, kind, year).
CREATE TABLE T_XT_WSZGHXH (
    SWJG_DM      VARCHAR2(20)  NOT NULL,
    WSZL_DM      VARCHAR2(30)  NOT NULL,
    ND           VARCHAR2(4)   NOT NULL,
    XH           NUMBER(20),
    CONSTRAINT PK_T_XT_WSZGHXH PRIMARY KEY (SWJG_DM, WSZL_DM, ND)
);

-- Document kind <-> organ level (文书种类机关级次). PK (WSZL_DM, SWJG_DM).
CREATE TABLE T_XT_WSZL_JG (
    WSZL_DM      VARCHAR2(20)  NOT NULL,
    SWJG_DM      VARCHAR2(20)  NOT NULL,
    JC           VARCHAR2(10),             -- level 1..5 (parsed with Integer.parseInt)
    CONSTRAINT PK_T_XT_WSZL_JG PRIMARY KEY (WSZL_DM, SWJG_DM)
);

-- Document kind <-> process number (文书种类流程序号对照).
CREATE TABLE T_XT_WSZLLCXHDZB (
    WSZL_DM      VARCHAR2(20)  NOT NULL,
    LCXH         VARCHAR2(30)  NOT NULL,
    CONSTRAINT PK_T_XT_WSZLLCXHDZB PRIMARY KEY (WSZL_DM, LCXH)
);

-- Logged-in user pool (用户登录池). Select 1 From t_xt_dbuserpoolbpo s Where s.sessionid=?
CREATE TABLE T_XT_DBUSERPOOLBPO (
    SESSIONID    VARCHAR2(100) NOT NULL,
    SWRY_DM      VARCHAR2(20),             -- EXTRA: who holds the session (login handler)
    DL_SJ        DATE,                     -- EXTRA: when it was opened
    CONSTRAINT PK_T_XT_DBUSERPOOLBPO PRIMARY KEY (SESSIONID)
);

-- Log function category (日志功能类别). Code cache: RZGNLB_DM, MC.
CREATE TABLE T_XT_RZGNLB (
    RZGNLB_DM    VARCHAR2(20)  NOT NULL,
    MC           VARCHAR2(200),
    MS           VARCHAR2(500),            -- EXTRA: description (RZGN_MS of the log detail)
    CONSTRAINT PK_T_XT_RZGNLB PRIMARY KEY (RZGNLB_DM)
);

-- Operation log (操作日志) -- NAME NOT IN THE CODE, for WHrzcxBLH (J42): "query" lists rows as
-- WHrzglVO (rzBh, swryDm, rzgnDm, czSj, czGjzz, czTj, czJg, bz) filtered by RZGNLB_DM and CZ_SJ;
-- "ck" shows one row (GN_DM, CZ_GJZ, CZDX_MC, CZLX_MC, MS, officer name MC, category MC/MS).
-- RZ_BH comes from sequence SQ_XT_RZ.
CREATE TABLE T_XT_RZ (
    RZ_BH        NUMBER(20)    NOT NULL,
    SWRY_DM      VARCHAR2(20),
    SWJG_DM      VARCHAR2(20),
    RZGNLB_DM    VARCHAR2(20),
    GN_DM        VARCHAR2(20),
    CZ_SJ        DATE,
    CZ_GJZ       VARCHAR2(500),            -- keyword of the operation
    CZ_TJ        VARCHAR2(2000),           -- condition
    CZ_JG        VARCHAR2(2000),           -- result
    CZDX_MC      VARCHAR2(200),            -- object operated on
    CZLX_MC      VARCHAR2(200),            -- kind of operation
    MS           VARCHAR2(2000),
    BZ           VARCHAR2(500),
    CONSTRAINT PK_T_XT_RZ PRIMARY KEY (RZ_BH)
);
CREATE INDEX IX_RZ_CZSJ ON T_XT_RZ(CZ_SJ);

-- Published GUI-client versions (发布版本) -- NAME NOT IN THE CODE, for WHbbxxBLH (J53): one row
-- per version (WHfbbbglVO: bbh, fbRq, bbMs, xzcyMc, xzlj, gxBj, xzBj, xyBj); XZLJ is the download
-- path, XZCY_MC the comma list of jars.
CREATE TABLE T_XT_FBBB (
    BBH          VARCHAR2(30)  NOT NULL,
    FB_RQ        DATE,
    BB_MS        VARCHAR2(500),
    XZCY_MC      VARCHAR2(1000),
    XZLJ         VARCHAR2(500),
    GX_BJ        VARCHAR2(10),
    XZ_BJ        VARCHAR2(10),
    XY_BJ        VARCHAR2(10),
    CONSTRAINT PK_T_XT_FBBB PRIMARY KEY (BBH)
);

-- GUI download sites (下载站点) and the offices they serve -- NAMES NOT IN THE CODE, for
-- WHbbxxBLH (WHxzzdglVO: xzzdBh, xzDz, zdMc, zdMs).
CREATE TABLE T_XT_XZZD (
    XZZD_BH      NUMBER(10)    NOT NULL,
    XZ_DZ        VARCHAR2(200),
    ZD_MC        VARCHAR2(200),
    ZD_MS        VARCHAR2(500),
    CONSTRAINT PK_T_XT_XZZD PRIMARY KEY (XZZD_BH)
);
CREATE TABLE T_XT_JGXZZD (
    SWJG_DM      VARCHAR2(20)  NOT NULL,
    XZZD_BH      NUMBER(10)    NOT NULL,
    CONSTRAINT PK_T_XT_JGXZZD PRIMARY KEY (SWJG_DM, XZZD_BH)
);

-- Web address mapping (WEB地址映射). Code cache: GN_DM, SITE_NAME, YY_BJ.
CREATE TABLE T_XT_WEBADDR_REFLECTION (
    GN_DM        VARCHAR2(20)  NOT NULL,
    SITE_NAME    VARCHAR2(100) NOT NULL,
    YY_BJ        VARCHAR2(10),
    CONSTRAINT PK_T_XT_WEBADDR_REFLECTION PRIMARY KEY (GN_DM, SITE_NAME)
);

-- Web site registration. Code cache: SITE_NAME, TO_HOST, TO_PORT, SITE_PATH, YY_BJ.
CREATE TABLE T_XT_WEBSITE_REGISTRATION (
    SITE_NAME    VARCHAR2(100) NOT NULL,
    TO_HOST      VARCHAR2(200),
    TO_PORT      VARCHAR2(10),
    SITE_PATH    VARCHAR2(500),
    YY_BJ        VARCHAR2(10),
    CONSTRAINT PK_T_XT_WEBSITE_REGISTRATION PRIMARY KEY (SITE_NAME)
);

-- Dynamic tag control (标签控制). PK (YLBH, BQ_DM). SJFW_DM is a LIKE pattern ('132%').
CREATE TABLE T_CS_BQKZ (
    YLBH         VARCHAR2(30)  NOT NULL,
    BQ_DM        VARCHAR2(60)  NOT NULL,
    BQ_MC        VARCHAR2(200),
    SFBL         VARCHAR2(10),
    SFDH         VARCHAR2(10),
    SFYC         VARCHAR2(10),
    SFZD         VARCHAR2(10),
    SJFW_DM      VARCHAR2(30),             -- EXTRA vs VO: used in where/order by (DynamicValidBLH)
    CONSTRAINT PK_T_CS_BQKZ PRIMARY KEY (YLBH, BQ_DM)
);

-- Voucher kind -> bill code (凭证打印对照). Select PJ_DM From t_cs_pzdydzb aa Where aa.pzzl_dm=?
CREATE TABLE T_CS_PZDYDZB (
    PZZL_DM      VARCHAR2(30)  NOT NULL,
    PJ_DM        VARCHAR2(30),
    CONSTRAINT PK_T_CS_PZDYDZB PRIMARY KEY (PZZL_DM)
);

-- Managing organ -> functional organs (职能机关对照). Only in unused SQL_ZNJGNSRBM.
CREATE TABLE T_CS_ZNJGDZB (
    GLJG_DM      VARCHAR2(20)  NOT NULL,
    ZSJG_DM      VARCHAR2(20),
    HSJG_DM      VARCHAR2(20),
    JCJG_DM      VARCHAR2(20),
    CONSTRAINT PK_T_CS_ZNJGDZB PRIMARY KEY (GLJG_DM)
);

-- -------------------------------------------------------------------------------------
-- D. Taxpayer / inspection tables owned by other subsystems (only the columns read here)
-- -------------------------------------------------------------------------------------

-- Taxpayer registration (机关纳税人). SWGLM = tax management code; BJL columns are read
-- dynamically ("select <bjl> from t_dj_jgnsr where swglm=?").
CREATE TABLE T_DJ_JGNSR (
    SWGLM        NUMBER(20)    NOT NULL,
    NSRNBM       NUMBER(20),
    NSRSBM       VARCHAR2(30),
    NSR_MC       VARCHAR2(200),
    GLJG_DM      VARCHAR2(20),
    DJJG_DM      VARCHAR2(20),
    ZSJG_DM      VARCHAR2(20),
    HSJG_DM      VARCHAR2(20),
    JCJG_DM      VARCHAR2(20),
    CONSTRAINT PK_T_DJ_JGNSR PRIMARY KEY (SWGLM)
);
CREATE INDEX IX_JGNSR_NSRSBM ON T_DJ_JGNSR(NSRSBM);

-- Project registration. Only in the unused SQL_CHECKITEM constant.
CREATE TABLE T_DJ_XMDJXX (
    XMBH         VARCHAR2(60)  NOT NULL,
    XMGLJG_DM    VARCHAR2(20),
    CONSTRAINT PK_T_DJ_XMDJXX PRIMARY KEY (XMBH)
);

-- Inspection case (稽查案件库). select t.jchj_dm,t.ssjcbm_dm,t.ajslbm_dm,t.ajzxbm_dm from t_jc_ajk t where t.aj_bh=?
CREATE TABLE T_JC_AJK (
    AJ_BH        VARCHAR2(60)  NOT NULL,
    JCHJ_DM      VARCHAR2(10),             -- '1','2','3' pick the department column
    SSJCBM_DM    VARCHAR2(20),
    AJSLBM_DM    VARCHAR2(20),
    AJZXBM_DM    VARCHAR2(20),
    CONSTRAINT PK_T_JC_AJK PRIMARY KEY (AJ_BH)
);

-- Social-security registration (社保登记) -- NAME NOT IN THE CODE, for the SQL_GFsbdmHelper_* keys
-- of TyqxSBHelper (a helper nothing calls). WZSBDM = 2-character region + SBDM; SBH_ZT is the
-- registration state (ConstantCode.Sbdjzt); QJ_JE > 0 is the amount still unpaid.
CREATE TABLE T_SB_SBDJ (
    WZSBDM       VARCHAR2(40)  NOT NULL,
    SBDM         VARCHAR2(40),
    SBH_ZT       VARCHAR2(10),
    SWGLM        NUMBER(20),
    NSR_MC       VARCHAR2(200),
    QJ_SSQ       VARCHAR2(10),             -- earliest unpaid period (yyyymm)
    QJ_JE        NUMBER(18,2),
    CONSTRAINT PK_T_SB_SBDJ PRIMARY KEY (WZSBDM)
);

-- Demo table (DemoBPO). PK WSH.
CREATE TABLE DEMO (
    WSH          VARCHAR2(100)  NOT NULL,
    BH           VARCHAR2(60),
    MC           VARCHAR2(200),
    JE           NUMBER(18,2),
    CONSTRAINT PK_DEMO PRIMARY KEY (WSH)
);

-- Test table used only by dead code LoginDljgBLH.testBLOBPO ("select * from zj").
CREATE TABLE ZJ (
    ID           VARCHAR2(40)
);

-- -------------------------------------------------------------------------------------
-- F. Views (the code only SELECTs from them)
-- -------------------------------------------------------------------------------------

-- Taxpayer jurisdiction view: SELECT <GLJG_DM|DJJG_DM|ZSJG_DM|HSJG_DM|JCJG_DM> FROM
-- V_DJ_SYNSRJDXX2 WHERE NSRNBM='<n>'  (UserSjqxManager.getNsrznjgByNsrnbm)
CREATE VIEW V_DJ_SYNSRJDXX2 AS
    SELECT NSRNBM, SWGLM, NSRSBM, NSR_MC, GLJG_DM, DJJG_DM, ZSJG_DM, HSJG_DM, JCJG_DM
      FROM T_DJ_JGNSR;

-- Staff data range per function (Oracle materialized view in production). Columns from
-- UserSjqxManager: SWRY_DM, ZN_DM, SJFW_SWJG_DM.
CREATE VIEW MV_XT_SJFW_SWRY_ZN AS
    SELECT SWRY_DM, ZN_DM, SWJG_DM AS SJFW_SWJG_DM FROM T_XT_SWRY_ZN_JGFW;

-- Staff function/organ link (Oracle materialized view). Columns: SWRY_DM, ZN_DM, SWJG_DM.
CREATE VIEW MV_XT_SWRY_ZN_DZ AS
    SELECT DISTINCT SWRY_DM, ZN_DM, SWJG_DM FROM T_XT_SWRY_ZN_JGFW;


-- Organ closure (H2 helper for the named SQL of sql.xml, not in the Oracle schema): each organ
-- with itself and all its ancestors. LVL = 0 for the organ itself, 1 for its parent, ...
--   ancestors + self:    ... IN (SELECT ANC_DM FROM V_DM_GY_SWJG_GX WHERE SWJG_DM = ?)
--   descendants + self:  ... IN (SELECT SWJG_DM FROM V_DM_GY_SWJG_GX WHERE ANC_DM = ?)
CREATE VIEW V_DM_GY_SWJG_GX (SWJG_DM, ANC_DM, LVL) AS
    WITH RECURSIVE GX(SWJG_DM, ANC_DM, LVL) AS (
        SELECT SWJG_DM, SWJG_DM, 0 FROM T_DM_GY_SWJG
        UNION ALL
        SELECT GX.SWJG_DM, P.SJSWJG_DM, GX.LVL + 1
          FROM GX JOIN T_DM_GY_SWJG P ON P.SWJG_DM = GX.ANC_DM
         WHERE P.SJSWJG_DM IS NOT NULL AND P.SJSWJG_DM <> P.SWJG_DM AND GX.LVL < 20
    )
    SELECT SWJG_DM, ANC_DM, LVL FROM GX;


-- -------------------------------------------------------------------------------------
-- H. Stored procedures called as StoredProcManager.callStoreProcess(conn, "{call P(?,..)}", params)
--    H2 cannot hand back OUT arguments of "{call ...}". Convention: the
--    caller binds every "Out" parameter as SQL NULL, runs executeQuery(), and takes the OUT
--    values, in order, from the columns of the first row. The trailing arguments below are
--    those OUT slots; the functions ignore them. The bodies use JDK classes only: H2 compiles
--    them against java.class.path, which in a web container does not hold the H2 jar.
-- -------------------------------------------------------------------------------------

-- P_XT_WSH(IN swjgdm, IN wszldm, OUT wsh): next document number (GenWshHelper.genWsh).
-- 11-character organ code + 2-digit year + 6-digit serial of T_XT_WSHXH (per organ and kind):
-- WFgzlRwCl.getSswsjbxxOhterInfo reads Long.parseLong(wsh.substring(13)) as the serial.
CREATE ALIAS IF NOT EXISTS P_XT_WSH AS $$
String pXtWsh(java.sql.Connection c, String swjgdm, String wszldm, String outWsh) throws java.sql.SQLException {
    java.sql.PreparedStatement u = c.prepareStatement("UPDATE T_XT_WSHXH SET WSHXH = NVL(WSHXH, 0) + 1, XG_RQ = SYSDATE WHERE SWJG_DM = ? AND WSZL_DM = ?");
    u.setString(1, swjgdm);
    u.setString(2, wszldm);
    if (u.executeUpdate() == 0) {
        java.sql.PreparedStatement i = c.prepareStatement("INSERT INTO T_XT_WSHXH (SWJG_DM, WSZL_DM, WSHXH, LR_RQ, XG_RQ) VALUES (?, ?, 1, SYSDATE, SYSDATE)");
        i.setString(1, swjgdm);
        i.setString(2, wszldm);
        i.executeUpdate();
        i.close();
    }
    u.close();
    java.sql.PreparedStatement q = c.prepareStatement("SELECT WSHXH, TO_CHAR(SYSDATE, 'yy') FROM T_XT_WSHXH WHERE SWJG_DM = ? AND WSZL_DM = ?");
    q.setString(1, swjgdm);
    q.setString(2, wszldm);
    java.sql.ResultSet r = q.executeQuery();
    r.next();
    long n = r.getLong(1);
    String yy = r.getString(2);
    r.close();
    q.close();
    String org = (swjgdm + "00000000000").substring(0, 11);
    String xh = "000000" + n;
    return org + yy + xh.substring(xh.length() - 6);
}
$$;

-- p_gy_get_djhm(IN wslxid, IN swjgdm, OUT djhm): next voucher number (BizCommHelper.getDjhm),
-- P_XT_WSH's counter keyed by (swjgdm, wslxid). Note the argument order: type first.
CREATE ALIAS IF NOT EXISTS P_GY_GET_DJHM AS $$
String pGyGetDjhm(java.sql.Connection c, String wslxid, String swjgdm, String outDjhm) throws java.sql.SQLException {
    java.sql.PreparedStatement q = c.prepareStatement("CALL P_XT_WSH(?, ?, NULL)");
    q.setString(1, swjgdm);
    q.setString(2, wslxid);
    java.sql.ResultSet r = q.executeQuery();
    r.next();
    String djhm = r.getString(1);
    r.close();
    q.close();
    return djhm;
}
$$;

-- p_xt_wszgh(IN swjgdm, IN wszldm, OUT xh): next serial of the document "track" number
-- (文书字轨号) for organ, kind and current year. GenWshHelper builds
-- wsjg + wszg + "〔" + year + "〕" + xh + "号"; the serial goes to T_WS_SSWSJBXX.WSWH.
CREATE ALIAS IF NOT EXISTS P_XT_WSZGH AS $$
String pXtWszgh(java.sql.Connection c, String swjgdm, String wszldm, String outXh) throws java.sql.SQLException {
    java.sql.Statement s = c.createStatement();
    java.sql.ResultSet y = s.executeQuery("SELECT TO_CHAR(SYSDATE, 'yyyy') FROM DUAL");
    y.next();
    String nd = y.getString(1);
    y.close();
    s.close();
    java.sql.PreparedStatement u = c.prepareStatement("UPDATE T_XT_WSZGHXH SET XH = NVL(XH, 0) + 1 WHERE SWJG_DM = ? AND WSZL_DM = ? AND ND = ?");
    u.setString(1, swjgdm);
    u.setString(2, wszldm);
    u.setString(3, nd);
    if (u.executeUpdate() == 0) {
        java.sql.PreparedStatement i = c.prepareStatement("INSERT INTO T_XT_WSZGHXH (SWJG_DM, WSZL_DM, ND, XH) VALUES (?, ?, ?, 1)");
        i.setString(1, swjgdm);
        i.setString(2, wszldm);
        i.setString(3, nd);
        i.executeUpdate();
        i.close();
    }
    u.close();
    java.sql.PreparedStatement q = c.prepareStatement("SELECT XH FROM T_XT_WSZGHXH WHERE SWJG_DM = ? AND WSZL_DM = ? AND ND = ?");
    q.setString(1, swjgdm);
    q.setString(2, wszldm);
    q.setString(3, nd);
    java.sql.ResultSet r = q.executeQuery();
    r.next();
    long n = r.getLong(1);
    r.close();
    q.close();
    return String.valueOf(n);
}
$$;

-- P_WF_CHECK_WORKFLOW(IN swjgdm, IN lcdyid, OUT hdid, OUT hdmc): workflow simulation
-- (WFgzlfzBLH "fangzhen"). An activity passes when the organ's active path (T_GZL_LJSSJGSZ)
-- has a step for it (T_GZL_LCLJ) and the step's organ holds a post of the activity's role
-- (T_GZL_GZLHDXX.WF_JSDM -> T_XT_JS_GW -> T_XT_GW) that somebody occupies (T_XT_SWRY_GW).
-- Returns the failing activities as comma lists (ids, names), or NULLs when all pass.
CREATE ALIAS IF NOT EXISTS P_WF_CHECK_WORKFLOW AS $$
java.sql.ResultSet pWfCheckWorkflow(java.sql.Connection c, String swjgdm, String lcdyid, String outHdid, String outHdmc) throws java.sql.SQLException {
    javax.sql.rowset.RowSetMetaDataImpl md = new javax.sql.rowset.RowSetMetaDataImpl();
    md.setColumnCount(2);
    md.setColumnName(1, "HDID");
    md.setColumnLabel(1, "HDID");
    md.setColumnType(1, java.sql.Types.VARCHAR);
    md.setColumnName(2, "HDMC");
    md.setColumnLabel(2, "HDMC");
    md.setColumnType(2, java.sql.Types.VARCHAR);
    javax.sql.rowset.CachedRowSet rs = javax.sql.rowset.RowSetProvider.newFactory().createCachedRowSet();
    rs.setMetaData(md);
    if (c.getMetaData().getURL().equals("jdbc:columnlist:connection")) return rs;
    java.sql.PreparedStatement q = c.prepareStatement(
        "SELECT h.WF_ACTIVATEDID, h.WF_ACTIVATEDMC FROM T_GZL_GZLHDXX h WHERE h.WF_PRODEFID = ? AND NOT EXISTS ("
      + " SELECT 1 FROM T_GZL_LJSSJGSZ s JOIN T_GZL_LCLJ l ON l.LJ_ID = s.LJ_ID"
      + " JOIN T_XT_GW g ON g.SWJG_DM = l.SWJG_DM AND NVL(g.XY_BJ, '1') = '1'"
      + " JOIN T_XT_JS_GW jg ON jg.GW_DM = g.GW_DM AND jg.JS_DM = h.WF_JSDM"
      + " JOIN T_XT_SWRY_GW rg ON rg.GW_DM = g.GW_DM AND NVL(rg.XY_BJ, '1') = '1'"
      + " WHERE s.SWJG_DM = ? AND s.WF_PRODEFID = h.WF_PRODEFID AND s.XY_BJ = '1'"
      + " AND l.WF_HDID = h.WF_ACTIVATEDID AND l.XY_BJ = '1')"
      + " ORDER BY h.WF_ACTIVATEDID");
    q.setString(1, lcdyid);
    q.setString(2, swjgdm);
    java.sql.ResultSet r = q.executeQuery();
    StringBuilder ids = new StringBuilder();
    StringBuilder names = new StringBuilder();
    while (r.next()) {
        if (ids.length() > 0) {
            ids.append(',');
            names.append(',');
        }
        ids.append(r.getString(1));
        names.append(r.getString(2));
    }
    r.close();
    q.close();
    rs.moveToInsertRow();
    if (ids.length() == 0) {
        rs.updateNull(1);
        rs.updateNull(2);
    } else {
        rs.updateString(1, ids.toString());
        rs.updateString(2, names.toString());
    }
    rs.insertRow();
    rs.moveToCurrentRow();
    rs.beforeFirst();
    return rs;
}
$$;

-- -------------------------------------------------------------------------------------
-- G. Sequences (SequenceNumCreator.getSequenceNum(name, ...): SELECT <name>.NEXTVAL FROM DUAL)
-- -------------------------------------------------------------------------------------
CREATE SEQUENCE SQ_T_WF_RW        START WITH 1 INCREMENT BY 1;  -- WFgzlRwCl.getWFsession_id, WSServerHelper.generateWsNO
CREATE SEQUENCE SQ_WS_FLOWID      START WITH 1 INCREMENT BY 1;  -- WSServerHelper.generateFlowID
CREATE SEQUENCE SQ_WS_TASKID      START WITH 1 INCREMENT BY 1;  -- WSServerHelper.generateTaskID
CREATE SEQUENCE SQ_GZL_FLZLCL     START WITH 1 INCREMENT BY 1;  -- WSCommonSavexxxxBLH (T_GZL_FLZLCL.FLZL_XH)
CREATE SEQUENCE SQ_T_WF_ZLNRXGJL  START WITH 1 INCREMENT BY 1;  -- WSCommonSavexxxxBLH (T_GZL_ZLNRXGJL.XGJL_XH)
CREATE SEQUENCE SQ_XT_RZ          START WITH 1000 INCREMENT BY 1; -- T_XT_RZ.RZ_BH (log writer, WHrzcxBLH)
