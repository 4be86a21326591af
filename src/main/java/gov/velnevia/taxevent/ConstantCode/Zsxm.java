package gov.velnevia.taxevent.ConstantCode;

/**
 * 税务 征收项目常量
 */
public class Zsxm {
    /**
     * The number in a constant name does not match its code value. For example, XM04 is "51" and
     * XM88 is "63", while XM63 is "53". Look items up by value.
     */
    public static final String XM01 = "01";	//土地使用费（省局）
    public static final String XM02 = "02";	//教育费附加
    public static final String XM03 = "03";	//工业分成收入
    public static final String XM04 = "51";	//增值税
    public static final String XM05 = "09";	//印花税
    public static final String XM06 = "05";	//个人所得税
    public static final String XM07 = "12";	//车船使用税
    public static final String XM08 = "11";	//企业所得税
    public static final String XM09 = "16";	//城镇土地使用税
    public static final String XM10 = "13";	//城市维护建设税
    public static final String XM11 = "22";	//外商投资企业所得税
    public static final String XM12 = "07";	//车辆购置税
    /**
     * XM13, XM21, XM65, XM67, XM69 and XM81 all hold the same value. A comparison against one of
     * them also matches the others.
     */
    public static final String XM13 = "";   //营业款
    public static final String XM14 = "15";	//农用土地费
    public static final String XM15 = "08";	//房产税
    public static final String XM16 = "10";	//土地增值税
    public static final String XM17 = "18";	//耕地占用税
    public static final String XM18 = "17";	//专用钢材进口
    public static final String XM21 = "";	//地方教育附加
    public static final String XM22 = "20";	//海关增值税
    public static final String XM30 = "19";	//铁路建设基金
    public static final String XM31 = "21";	//节能专用基金
    public static final String XM61 = "61";	//出口退消
    public static final String XM62 = "52";	//进口消费税
    public static final String XM63 = "53";	//出口消费税
    public static final String XM64 = "54";	//营业税
    public static final String XM65 = "";	//废旧物资清理预算收入
    public static final String XM66 = "66";	//外贸内退管理费返还
    public static final String XM67 = "";	//进口增值税
    public static final String XM69 = "";	//特定企业自收自缴印花税
    public static final String XM71 = "71";	//屠宰费
    public static final String XM72 = "72";	//牧业税
    public static final String XM73 = "73";	//燃油价格补贴
    public static final String XM74 = "74";	//集食烟酒和附征
    public static final String XM75 = "75";	//农民基金等1746
    public static final String XM81 = "";	//其他收入科目
    public static final String XM88 = "63";	//燃油价格返还
    public static final String XM90 = "90";	//罚没收入
    public static final String XM91 = "06";	//个体经营户所得税
    public static final String XM92 = "14";	//资源税
    public static final String XM93 = "59";	//机动车交通事故责任强制保险收入
    public static final String XM94 = "65";	//废旧物资收入
}
