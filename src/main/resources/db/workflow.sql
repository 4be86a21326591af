-- Workflow engine tables (stand-in engine com.cssnet.workflow, see stubs/com/cssnet/workflow).
-- H2 in MODE=Oracle. Run by DSLocator before schema.sql and data.sql.
-- Times are epoch milliseconds in NUMBER columns. Instance ids: <n>_<package>_<process>,
-- activity instance ids: <m>_<process instance id>_<activity>, <n>/<m> from SQ_WF_ENGINE.

CREATE SEQUENCE SQ_WF_ENGINE START WITH 1 INCREMENT BY 1;

-- State codes (PROCESSES.STATE and ACTIVITIES.STATE hold the OID). Project SQL decodes
-- PROCESSES.STATE: 1000000 running, 1000004 suspended, 1000006 completed, 1000008/1000010 terminated.
CREATE TABLE PROCESSSTATES (
    OID          NUMBER(20)    NOT NULL,
    KEYVALUE     VARCHAR2(100),
    NAME         VARCHAR2(100),
    VERSION      NUMBER(10),
    CONSTRAINT PK_PROCESSSTATES PRIMARY KEY (OID)
);
INSERT INTO PROCESSSTATES (OID, KEYVALUE, NAME, VERSION) VALUES (1000000, 'open.running', '运行', 0);
INSERT INTO PROCESSSTATES (OID, KEYVALUE, NAME, VERSION) VALUES (1000002, 'open.not_running.not_started', '未签收', 0);
INSERT INTO PROCESSSTATES (OID, KEYVALUE, NAME, VERSION) VALUES (1000004, 'open.not_running.suspended', '挂起', 0);
INSERT INTO PROCESSSTATES (OID, KEYVALUE, NAME, VERSION) VALUES (1000006, 'closed.completed', '完成', 0);
INSERT INTO PROCESSSTATES (OID, KEYVALUE, NAME, VERSION) VALUES (1000008, 'closed.terminated', '终止', 0);
INSERT INTO PROCESSSTATES (OID, KEYVALUE, NAME, VERSION) VALUES (1000010, 'closed.aborted', '终止', 0);

-- Process definitions in use (registered by the engine from workflow/*.xpdl when first started).
CREATE TABLE PROCESSDEFINITIONS (
    OID                       NUMBER(20)    NOT NULL,
    NAME                      VARCHAR2(200),
    PACKAGEID                 VARCHAR2(100),
    PROCESSDEFINITIONID       VARCHAR2(100),
    PROCESSDEFINITIONVERSION  VARCHAR2(30),
    PROCESSDEFINITIONCREATED  NUMBER(20),
    STATE                     NUMBER(10),
    VERSION                   NUMBER(10),
    CONSTRAINT PK_PROCESSDEFINITIONS PRIMARY KEY (OID)
);

-- Process instances. ID = T_GZL_SLXX.LCSLH. PDEFNAME = process definition id.
CREATE TABLE PROCESSES (
    OID                         NUMBER(20)    NOT NULL,
    ID                          VARCHAR2(100) NOT NULL,
    NAME                        VARCHAR2(200),
    DESCRIPTION                 VARCHAR2(1000),
    PDEFNAME                    VARCHAR2(200),
    PROCESSDEFINITION           NUMBER(20),
    STATE                       NUMBER(10),
    PRIORITY                    NUMBER(10),
    CREATED                     NUMBER(20),
    STARTED                     NUMBER(20),
    LASTSTATETIME               NUMBER(20),
    LIMITTIME                   NUMBER(20),
    ACTIVITYREQUESTERID         VARCHAR2(200),
    ACTIVITYREQUESTERPROCESSID  VARCHAR2(100),
    RESOURCEREQUESTERID         VARCHAR2(100),
    EXTERNALREQUESTERCLASSNAME  VARCHAR2(254),
    PACKAGEID                   VARCHAR2(100),
    VERSION                     NUMBER(10),
    CONSTRAINT PK_PROCESSES PRIMARY KEY (OID),
    CONSTRAINT UK_PROCESSES_ID UNIQUE (ID)
);

-- Activity instances. RESOURCEID = user who accepted / completed it.
CREATE TABLE ACTIVITIES (
    OID                      NUMBER(20)    NOT NULL,
    ID                       VARCHAR2(200) NOT NULL,
    ACTIVITYDEFINITIONID     VARCHAR2(100),
    ACTIVITYSETDEFINITIONID  VARCHAR2(100),
    PROCESS                  NUMBER(20),
    PROCESSID                VARCHAR2(100),
    NAME                     VARCHAR2(200),
    DESCRIPTION              VARCHAR2(1000),
    PDEFNAME                 VARCHAR2(200),
    PERFORMER                VARCHAR2(100),
    RESOURCEID               VARCHAR2(100),
    THERESOURCE              NUMBER(20),
    BLOCKACTIVITYID          VARCHAR2(200),
    PREVIOUSACTIVITYID       VARCHAR2(200),
    STATE                    NUMBER(10),
    PRIORITY                 NUMBER(10),
    ACCEPTED                 NUMBER(20),
    ACTIVATED                NUMBER(20),
    LASTSTATETIME            NUMBER(20),
    LIMITTIME                NUMBER(20),
    ISPERFORMERASYNCHRONOUS  NUMBER(1),
    VERSION                  NUMBER(10),
    CONSTRAINT PK_ACTIVITIES PRIMARY KEY (OID),
    CONSTRAINT UK_ACTIVITIES_ID UNIQUE (ID)
);
CREATE INDEX IX_ACTIVITIES_PROCESSID ON ACTIVITIES(PROCESSID);

-- Assignments of activity instances to users. ISVALID 0 = withdrawn/delegated/closed,
-- TRANSMIT '1' = copy (notice), OLDUSERID = delegator.
CREATE TABLE ASSIGNMENTSTABLE (
    OID                     NUMBER(20)    NOT NULL,
    ACTIVITY                NUMBER(20),
    ACTIVITYID              VARCHAR2(200),
    ACTIVITYPROCESSID       VARCHAR2(100),
    ACTIVITYPROCESSDEFNAME  VARCHAR2(200),
    RESOURCEID              VARCHAR2(100),
    THERESOURCE             NUMBER(20),
    ISACCEPTED              NUMBER(1),
    ISVALID                 NUMBER(1),
    CNT                     NUMBER(20),
    OLDUSERID               VARCHAR2(100),
    REASSIGNTAG             VARCHAR2(10),
    TRANSMIT                VARCHAR2(10),
    VERSION                 NUMBER(10),
    CONSTRAINT PK_ASSIGNMENTSTABLE PRIMARY KEY (OID)
);
CREATE INDEX IX_ASSIGNMENTS_ACTIVITYID ON ASSIGNMENTSTABLE(ACTIVITYID);
CREATE INDEX IX_ASSIGNMENTS_RESOURCEID ON ASSIGNMENTSTABLE(RESOURCEID);

-- Process variables (process-relevant data), all Strings.
CREATE TABLE PROCESSDATA (
    OID        NUMBER(20)     NOT NULL,
    PROCESSID  VARCHAR2(100)  NOT NULL,
    DATANAME   VARCHAR2(100)  NOT NULL,
    DATAVALUE  VARCHAR2(4000),
    CONSTRAINT PK_PROCESSDATA PRIMARY KEY (OID),
    CONSTRAINT UK_PROCESSDATA UNIQUE (PROCESSID, DATANAME)
);

-- Runtime attributes of activity instances (e.g. sonprocessids), all Strings.
CREATE TABLE ACTIVITYDATA (
    OID         NUMBER(20)     NOT NULL,
    ACTIVITYID  VARCHAR2(200)  NOT NULL,
    DATANAME    VARCHAR2(100)  NOT NULL,
    DATAVALUE   VARCHAR2(4000),
    CONSTRAINT PK_ACTIVITYDATA PRIMARY KEY (OID),
    CONSTRAINT UK_ACTIVITYDATA UNIQUE (ACTIVITYID, DATANAME)
);

-- Standing delegations saved by ConsignService.accredit.
CREATE TABLE WF_CONSIGN (
    ID                   VARCHAR2(64)  NOT NULL,
    CONSIGNOR            VARCHAR2(100),
    CONSIGNEE            VARCHAR2(100),
    PACKAGEID            VARCHAR2(100),
    PROCESSDEFINITIONID  VARCHAR2(100),
    STARTTIME            VARCHAR2(30),
    ENDTIME              VARCHAR2(30),
    CREATED              NUMBER(20),
    CONSTRAINT PK_WF_CONSIGN PRIMARY KEY (ID)
);
