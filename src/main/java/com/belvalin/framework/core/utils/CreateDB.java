/*
 * Supplies fixed reference data for the app in two forms: seed rows handed to the local database
 * through DBHelper, and in-memory option lists of code and label pairs for menus, spinners,
 * dictionaries and search pickers. The class has no fields, and every method is static and
 * independent, so methods can be called in any order and none relies on another having run first.
 * initHome4Items and initMenuItems need an Activity to reach DBHelper, and loadDiseaseCatalog
 * reads a JSON text through ResourceUtils and converts it with VOUtils. Every other method only
 * builds objects. Each getter creates a new list on every call, so changes a caller makes to its
 * result never show up in another call's result. The codes carried inside each entry are what
 * callers should store or compare. List position is only display order, and in several lists it
 * does not follow code order.
 */
package com.belvalin.framework.core.utils;

import com.belvalin.framework.core.R;

import android.app.Activity;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.dao.Home4Item;
import com.belvalin.framework.core.qdzsrs.dao.MenuItem;
import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;
import com.belvalin.framework.core.qdzsrs.model.DictBean;
import com.belvalin.framework.core.qdzsrs.model.Menu4SocialSecurityCardDTO;
import com.belvalin.framework.core.qdzsrs.model.SalarySpinnerBean;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.dict.SearchBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no state of its own. Because all members are static, callers use it as CreateDB.method()
 * without creating an instance. Nothing is cached, so repeated calls rebuild identical data each
 * time.
 */
public class CreateDB {
    /**
     * Builds five Home4Item objects, each with a source int, a title and a text, and passes them
     * to insertHome4Items in one call, in the order home4Item0 through home4Item4. Unlike
     * initMenuItems, this method calls nothing before the insert, so any handling of rows already
     * present is left entirely to insertHome4Items.
     */
    public static void initHome4Items(Activity ctx) {
        Home4Item home4Item0 = new Home4Item();
        // The source value here is a plain int literal handed straight to setWd_item_src. The
        // later builders in this class pass named R.drawable fields for their images instead.
        home4Item0.setWd_item_src(2130838109);
        home4Item0.setWd_item_title("绑定手机");
        home4Item0.setWd_item_txt("1234566");

        Home4Item home4Item1 = new Home4Item();
        home4Item1.setWd_item_src(2130838112);
        home4Item1.setWd_item_title("通讯录地址");
        home4Item1.setWd_item_txt("示例区示例路1号");

        Home4Item home4Item2 = new Home4Item();
        home4Item2.setWd_item_src(2130838113);
        home4Item2.setWd_item_title("电子邮箱");
        home4Item2.setWd_item_txt("user@mail.example");

        Home4Item home4Item3 = new Home4Item();
        home4Item3.setWd_item_src(2130838114);
        home4Item3.setWd_item_title("实名认证");
        home4Item3.setWd_item_txt("未认证");

        Home4Item home4Item4 = new Home4Item();
        home4Item4.setWd_item_src(2130838115);
        home4Item4.setWd_item_title("手势密码");
        home4Item4.setWd_item_txt("未开启");

        // All five items reach the database layer through this single call, and the argument order
        // is the order in which they are handed over.
        DBHelper.getInstance(ctx).insertHome4Items(home4Item0, home4Item1, home4Item2, home4Item3, home4Item4);
    }

    public static void initMenuItems(Activity ctx) {
        // The delete runs before the insert. Swapping the two calls would let the delete act on
        // the thirteen items just written, so keep this order when editing.
        DBHelper.getInstance(ctx).deleteAllMenuItems();

        // Each MenuItem gets a label, an int, two more ints, a name string and a four-character
        // code ending in "00". Every item passes 1 as the third int. Only the "更多" item differs in
        // the fourth int (2 instead of 1), and it also has the largest second int, 99.
        MenuItem menuItem1 = new MenuItem("找工作", 4, 1, 1, "tb_1","AA00");
        MenuItem menuItem2 = new MenuItem("个人信息", 1, 1, 1, "tb_2","AB00");
        MenuItem menuItem3 = new MenuItem("社保卡", 3, 1, 1, "tb_5","AE00");
        MenuItem menuItem4 = new MenuItem("业务咨询", 14, 1, 1, "tb_6","AF00");
        MenuItem menuItem5 = new MenuItem("医保", 7, 1, 1, "tb_8","AI00");
        MenuItem menuItem6 = new MenuItem("劳动仲裁", 10, 1, 1, "tb_zc","BC00");
        MenuItem menuItem7 = new MenuItem("便民服务", 13, 1, 1, "tb_10","AK00");
        MenuItem menuItem8 = new MenuItem("搜培训", 5, 1, 1, "tb_16","AM00");
        MenuItem menuItem9 = new MenuItem("家政服务", 11, 1, 1, "tb_18","AT00");
        MenuItem menuItem10 = new MenuItem("查询专区", 12, 1, 1, "cxzt","AW00");
        MenuItem menuItem11 = new MenuItem("网上预约", 9, 1, 1, "order_icon","AX00");
        MenuItem menuItem12 = new MenuItem("人脸认证", 8, 1, 1, "face_recog","AZ00");
        MenuItem menuItem13 = new MenuItem("更多", 99, 1, 2, "gengduo","AG00");
        // The argument order does not follow the variable numbering. menuItem2 is passed first,
        // menuItem13 ("更多") fifth and menuItem6 last. To change the order in which rows are
        // inserted, reorder these arguments; renumbering the variables changes nothing.
        DBHelper.getInstance(ctx).insertMenuItems(menuItem2, menuItem1, menuItem3, menuItem4, menuItem13,
                menuItem5, menuItem7, menuItem9, menuItem8, menuItem12, menuItem10, menuItem11, menuItem6);
    }

    public static List<Menu4SocialSecurityCardDTO> getSocialSecurityCardMenus(){
        // Builds nine entries, each with a drawable, a menu id and a title, in the order they are
        // added. The menu ids run from "AE0100" to "AE0800" and then jump to "AE1000". The
        // variable names likewise go from dto7 to dto9. The drawables sbk_3 and sbk_5 are each
        // used by two entries, so the menu id, not the image, is what tells entries apart.
        List<Menu4SocialSecurityCardDTO> list = new ArrayList<>();

        Menu4SocialSecurityCardDTO dto0 = new Menu4SocialSecurityCardDTO();
        dto0.setMenu_sbk_item_src(R.drawable.sbk_1);
        dto0.setMenu_sbk_menuid("AE0100");
        dto0.setMenu_sbk_item_title("社保卡挂失");
        list.add(dto0);

        Menu4SocialSecurityCardDTO dto1 = new Menu4SocialSecurityCardDTO();
        dto1.setMenu_sbk_item_src(R.drawable.sbk_3);
        dto1.setMenu_sbk_menuid("AE0200");
        dto1.setMenu_sbk_item_title("医保个人账户");
        list.add(dto1);

        Menu4SocialSecurityCardDTO dto2 = new Menu4SocialSecurityCardDTO();
        dto2.setMenu_sbk_item_src(R.drawable.sbk_5);
        dto2.setMenu_sbk_menuid("AE0300");
        dto2.setMenu_sbk_item_title("办卡进度查询");
        list.add(dto2);

        Menu4SocialSecurityCardDTO dto3 = new Menu4SocialSecurityCardDTO();
        dto3.setMenu_sbk_item_src(R.drawable.sbk_4);
        dto3.setMenu_sbk_menuid("AE0400");
        dto3.setMenu_sbk_item_title("个人照片上传");
        list.add(dto3);

        Menu4SocialSecurityCardDTO dto4 = new Menu4SocialSecurityCardDTO();
        // From dto4 on, the title setter is called first. Only which values are set matters, not
        // the order of the three setter calls.
        dto4.setMenu_sbk_item_title("实名认证");
        dto4.setMenu_sbk_item_src(R.drawable.sbk_bangding);
        dto4.setMenu_sbk_menuid("AE0500");
        list.add(dto4);

        Menu4SocialSecurityCardDTO dto5 = new Menu4SocialSecurityCardDTO();
        dto5.setMenu_sbk_item_title("解除实名认证");
        dto5.setMenu_sbk_item_src(R.drawable.bangdingzhiyin);
        dto5.setMenu_sbk_menuid("AE0600");
        list.add(dto5);

        Menu4SocialSecurityCardDTO dto6 = new Menu4SocialSecurityCardDTO();
        dto6.setMenu_sbk_item_title("社保卡申领");
        dto6.setMenu_sbk_item_src(R.drawable.sbk_2);
        dto6.setMenu_sbk_menuid("AE0700");
        list.add(dto6);

        Menu4SocialSecurityCardDTO dto7 = new Menu4SocialSecurityCardDTO();
        dto7.setMenu_sbk_item_title("社保卡注销");
        dto7.setMenu_sbk_item_src(R.drawable.sbk_3);
        dto7.setMenu_sbk_menuid("AE0800");
        list.add(dto7);

        Menu4SocialSecurityCardDTO dto9 = new Menu4SocialSecurityCardDTO();
        dto9.setMenu_sbk_item_title("在线考试");
        dto9.setMenu_sbk_item_src(R.drawable.sbk_5);
        dto9.setMenu_sbk_menuid("AE1000");
        list.add(dto9);

        // The caller receives the entries in add order, which here is the same as construction
        // order.
        return list;
    }

    /**
     * 农民工类别
     */
    public static List<Aa10DTO> getMigrantWorkerTypes() {
        // Every Aa10DTO builder in this class uses the same layout. aaa100 is an empty string,
        // aaa102 holds the code as a string, aaa103 holds the label, and aaz093 is 0L for the
        // first entry and 1L for each later one. Here the two codes are "0" (非农民工) and "1" (农民工).
        List<Aa10DTO> list = new ArrayList<>();

        Aa10DTO dto0 = new Aa10DTO();
        dto0.setAaa100("");
        dto0.setAaa102("0");
        dto0.setAaa103("非农民工");
        dto0.setAaz093(0L);

        Aa10DTO dto1 = new Aa10DTO();
        dto1.setAaa100("");
        dto1.setAaa102("1");
        dto1.setAaa103("农民工");
        dto1.setAaz093(1L);

        // The entries are added only after all of them are built, so list order comes from these
        // add calls, not from construction order.
        list.add(dto0);
        list.add(dto1);
        return list;
    }

    /**
     * 证明材料类别
     */
    public static List<Aa10DTO> getEvidenceMaterialTypes() {
        // The codes start at "1", not "0", so in this list the index is the code minus one. For
        // example, index 0 holds "1" (身份证正面) and index 3 holds "4" (劳动关系相关证据). Code that stores a
        // selection should still read aaa102 rather than work the code out from the index.
        List<Aa10DTO> list = new ArrayList<>();

        Aa10DTO dto0 = new Aa10DTO();
        dto0.setAaa100("");
        dto0.setAaa102("1");
        dto0.setAaa103("身份证正面");
        dto0.setAaz093(0L);

        Aa10DTO dto1 = new Aa10DTO();
        dto1.setAaa100("");
        dto1.setAaa102("2");
        dto1.setAaa103("身份证反面");
        dto1.setAaz093(1L);

        Aa10DTO dto2 = new Aa10DTO();
        dto2.setAaa100("");
        dto2.setAaa102("3");
        dto2.setAaa103("用人单位工商注册登记信息");
        dto2.setAaz093(1L);

        Aa10DTO dto3 = new Aa10DTO();
        dto3.setAaa100("");
        dto3.setAaa102("4");
        dto3.setAaa103("劳动关系相关证据");
        dto3.setAaz093(1L);

        list.add(dto0);
        list.add(dto1);
        list.add(dto2);
        list.add(dto3);
        return list;
    }

    /**
     * 是否选项（否0、是1）
     */
    public static List<Aa10DTO> getYesNoAa10Options() {
        // Here 否 is "0" and 是 is "1", with 否 listed first. The other two yes/no lists differ:
        // getYesNoSpinnerOptions uses 是 1 and 否 2, and getYesNoDictOptions uses 是 "1" and 否 "0".
        // Only "1" means 是 in all three, so a stored 0 or 2 must be read against the list it came
        // from.
        List<Aa10DTO> list = new ArrayList<>();

        Aa10DTO dto0 = new Aa10DTO();
        dto0.setAaa100("");
        dto0.setAaa102("0");
        dto0.setAaa103("否");
        dto0.setAaz093(0L);

        Aa10DTO dto1 = new Aa10DTO();
        dto1.setAaa100("");
        dto1.setAaa102("1");
        dto1.setAaa103("是");
        dto1.setAaz093(1L);

        list.add(dto0);
        list.add(dto1);
        return list;
    }

    /**
     * 劳动人事争议仲裁委员会列表
     */
    public static List<Aa10DTO> getArbitrationCommittees() {
        // Builds twelve committees, whose codes are not sequential: "1", "2", "3", "89", "85",
        // "86", "42", "87", "95", "88", "90", "82". A list index therefore cannot be turned into a
        // code. Index 3 holds "89" (市北区) and index 6 holds "42" (黄岛区). Matching against saved data
        // has to compare aaa102.
        List<Aa10DTO> list = new ArrayList<>();

        Aa10DTO dto0 = new Aa10DTO();
        dto0.setAaa100("");
        dto0.setAaa102("1");
        dto0.setAaa103("青岛市劳动人事争议仲裁委员会");
        dto0.setAaz093(0L);

        Aa10DTO dto1 = new Aa10DTO();
        dto1.setAaa100("");
        dto1.setAaa102("2");
        dto1.setAaa103("市南区劳动人事争议仲裁委员会");
        dto1.setAaz093(1L);

        Aa10DTO dto2 = new Aa10DTO();
        dto2.setAaa100("");
        dto2.setAaa102("3");
        dto2.setAaa103("胶州市劳动人事争议仲裁委员会");
        dto2.setAaz093(1L);

        Aa10DTO dto3 = new Aa10DTO();
        dto3.setAaa100("");
        dto3.setAaa102("89");
        dto3.setAaa103("市北区劳动人事争议仲裁委员会");
        dto3.setAaz093(1L);

        Aa10DTO dto4 = new Aa10DTO();
        dto4.setAaa100("");
        dto4.setAaa102("85");
        dto4.setAaa103("崂山区劳动人事争议仲裁委员会");
        dto4.setAaz093(1L);

        Aa10DTO dto5 = new Aa10DTO();
        dto5.setAaa100("");
        dto5.setAaa102("86");
        dto5.setAaa103("李沧区劳动人事争议仲裁委员会");
        dto5.setAaz093(1L);

        Aa10DTO dto6 = new Aa10DTO();
        dto6.setAaa100("");
        dto6.setAaa102("42");
        dto6.setAaa103("黄岛区（西城）劳动人事争议仲裁委员会");
        dto6.setAaz093(1L);

        Aa10DTO dto7 = new Aa10DTO();
        dto7.setAaa100("");
        dto7.setAaa102("87");
        dto7.setAaa103("城阳区劳动人事争议仲裁委员会");
        dto7.setAaz093(1L);

        Aa10DTO dto8 = new Aa10DTO();
        dto8.setAaa100("");
        dto8.setAaa102("95");
        dto8.setAaa103("经济技术开发区（东城）劳动人事争议仲裁委员会");
        dto8.setAaz093(1L);

        Aa10DTO dto9 = new Aa10DTO();
        dto9.setAaa100("");
        dto9.setAaa102("88");
        dto9.setAaa103("即墨市劳动人事争议仲裁委员会");
        dto9.setAaz093(1L);

        Aa10DTO dto10 = new Aa10DTO();
        dto10.setAaa100("");
        dto10.setAaa102("90");
        dto10.setAaa103("莱西市劳动人事争议仲裁委员会");
        dto10.setAaz093(1L);

        // 平度市
        Aa10DTO dto11 = new Aa10DTO();
        dto11.setAaa100("");
        dto11.setAaa102("82");
        dto11.setAaa103("平度市劳动人事争议仲裁委员会");
        dto11.setAaz093(1L);

        // The add order runs dto0 to dto11, so display order equals construction order. The first
        // committee is the only entry with aaz093 set to 0L.
        list.add(dto0);
        list.add(dto1);
        list.add(dto2);
        list.add(dto3);
        list.add(dto4);
        list.add(dto5);
        list.add(dto6);
        list.add(dto7);
        list.add(dto8);
        list.add(dto9);
        list.add(dto10);
        list.add(dto11);
        return list;
    }

    /**
     * 学历
     */
    public static List<Aa10DTO> getEducationAa10Options() {
        // Builds eleven education levels with codes "11" through "90" in ascending order.
        // getEducationSpinnerOptions holds the same codes and labels as ints. Parsing a code here
        // gives the matching spinner value, for example "21" parses to 21, both labelled 大学本科.
        List<Aa10DTO> list = new ArrayList<>();

        Aa10DTO dto0 = new Aa10DTO();
        dto0.setAaa100("");
        dto0.setAaa102("11");
        dto0.setAaa103("博士研究生");
        dto0.setAaz093(0L);

        Aa10DTO dto1 = new Aa10DTO();
        dto1.setAaa100("");
        dto1.setAaa102("14");
        dto1.setAaa103("硕士研究生");
        dto1.setAaz093(1L);

        Aa10DTO dto2 = new Aa10DTO();
        dto2.setAaa100("");
        dto2.setAaa102("21");
        dto2.setAaa103("大学本科");
        dto2.setAaz093(1L);

        Aa10DTO dto3 = new Aa10DTO();
        dto3.setAaa100("");
        dto3.setAaa102("31");
        dto3.setAaa103("大学专科");
        dto3.setAaz093(1L);

        Aa10DTO dto4 = new Aa10DTO();
        dto4.setAaa100("");
        dto4.setAaa102("41");
        dto4.setAaa103("中等专科");
        dto4.setAaz093(1L);

        Aa10DTO dto5 = new Aa10DTO();
        dto5.setAaa100("");
        dto5.setAaa102("44");
        dto5.setAaa103("职业高中");
        dto5.setAaz093(1L);

        Aa10DTO dto6 = new Aa10DTO();
        dto6.setAaa100("");
        dto6.setAaa102("47");
        dto6.setAaa103("技工学校");
        dto6.setAaz093(1L);

        Aa10DTO dto7 = new Aa10DTO();
        dto7.setAaa100("");
        dto7.setAaa102("61");
        dto7.setAaa103("普通中学");
        dto7.setAaz093(1L);

        Aa10DTO dto8 = new Aa10DTO();
        dto8.setAaa100("");
        dto8.setAaa102("71");
        dto8.setAaa103("初中");
        dto8.setAaz093(1L);

        Aa10DTO dto9 = new Aa10DTO();
        dto9.setAaa100("");
        dto9.setAaa102("81");
        dto9.setAaa103("小学");
        dto9.setAaz093(1L);

        Aa10DTO dto10 = new Aa10DTO();
        dto10.setAaa100("");
        dto10.setAaa102("90");
        dto10.setAaa103("其他");
        dto10.setAaz093(1L);

        list.add(dto0);
        list.add(dto1);
        list.add(dto2);
        list.add(dto3);
        list.add(dto4);
        list.add(dto5);
        list.add(dto6);
        list.add(dto7);
        list.add(dto8);
        list.add(dto9);
        list.add(dto10);
        return list;
    }

    /**
     * 职称级别
     */
    public static List<Aa10DTO> getTitleGrades() {
        // Builds eight title grades with ascending three-digit codes. "410" (高级) is followed by
        // its two sub-grades "411" and "412", then "420", "430", "434", "435", and finally "499"
        // (未定职级) as the last entry. List order matches code order.
        List<Aa10DTO> list = new ArrayList<>();

        Aa10DTO dto0 = new Aa10DTO();
        dto0.setAaa100("");
        dto0.setAaa102("410");
        dto0.setAaa103("高级");
        dto0.setAaz093(0L);

        Aa10DTO dto1 = new Aa10DTO();
        dto1.setAaa100("");
        dto1.setAaa102("411");
        dto1.setAaa103("正高级");
        dto1.setAaz093(1L);

        Aa10DTO dto2 = new Aa10DTO();
        dto2.setAaa100("");
        dto2.setAaa102("412");
        dto2.setAaa103("副高级");
        dto2.setAaz093(1L);

        Aa10DTO dto3 = new Aa10DTO();
        dto3.setAaa100("");
        dto3.setAaa102("420");
        dto3.setAaa103("中级");
        dto3.setAaz093(1L);

        Aa10DTO dto4 = new Aa10DTO();
        dto4.setAaa100("");
        dto4.setAaa102("430");
        dto4.setAaa103("初级");
        dto4.setAaz093(1L);

        Aa10DTO dto5 = new Aa10DTO();
        dto5.setAaa100("");
        dto5.setAaa102("434");
        dto5.setAaa103("助理级");
        dto5.setAaz093(1L);

        Aa10DTO dto6 = new Aa10DTO();
        dto6.setAaa100("");
        dto6.setAaa102("435");
        dto6.setAaa103("员级");
        dto6.setAaz093(1L);

        Aa10DTO dto7 = new Aa10DTO();
        dto7.setAaa100("");
        dto7.setAaa102("499");
        dto7.setAaa103("未定职级");
        dto7.setAaz093(1L);

        list.add(dto0);
        list.add(dto1);
        list.add(dto2);
        list.add(dto3);
        list.add(dto4);
        list.add(dto5);
        list.add(dto6);
        list.add(dto7);
        return list;
    }

    /**
     * 单位类型
     */
    public static List<Aa10DTO> getEnterpriseTypes() {
        // Builds nine unit types whose codes rise in bands. 110 to 140 cover kinds of enterprise,
        // 210 to 230 cover 机关, 事业单位 and 社会团体, 310 is a single entry, and "999" is 其他 at the end.
        // List order matches code order.
        List<Aa10DTO> list = new ArrayList<>();

        Aa10DTO dto0 = new Aa10DTO();
        dto0.setAaa100("");
        dto0.setAaa102("110");
        dto0.setAaa103("国有企业");
        dto0.setAaz093(0L);

        Aa10DTO dto1 = new Aa10DTO();
        dto1.setAaa100("");
        dto1.setAaa102("120");
        dto1.setAaa103("集体企业");
        dto1.setAaz093(1L);

        Aa10DTO dto2 = new Aa10DTO();
        dto2.setAaa100("");
        dto2.setAaa102("130");
        dto2.setAaa103("港澳台及外资企业");
        dto2.setAaz093(1L);

        Aa10DTO dto3 = new Aa10DTO();
        dto3.setAaa100("");
        dto3.setAaa102("140");
        dto3.setAaa103("私营企业");
        dto3.setAaz093(1L);

        Aa10DTO dto4 = new Aa10DTO();
        dto4.setAaa100("");
        dto4.setAaa102("210");
        dto4.setAaa103("机关");
        dto4.setAaz093(1L);

        Aa10DTO dto5 = new Aa10DTO();
        dto5.setAaa100("");
        dto5.setAaa102("220");
        dto5.setAaa103("事业单位");
        dto5.setAaz093(1L);

        Aa10DTO dto6 = new Aa10DTO();
        dto6.setAaa100("");
        dto6.setAaa102("230");
        dto6.setAaa103("社会团体");
        dto6.setAaz093(1L);

        Aa10DTO dto7 = new Aa10DTO();
        dto7.setAaa100("");
        dto7.setAaa102("310");
        dto7.setAaa103("军队文职人员聘用单位");
        dto7.setAaz093(1L);

        Aa10DTO dto8 = new Aa10DTO();
        dto8.setAaa100("");
        dto8.setAaa102("999");
        dto8.setAaa103("其他");
        dto8.setAaz093(1L);

        list.add(dto0);
        list.add(dto1);
        list.add(dto2);
        list.add(dto3);
        list.add(dto4);
        list.add(dto5);
        list.add(dto6);
        list.add(dto7);
        list.add(dto8);
        return list;
    }

    /**
     * 职务
     */
    public static List<Aa10DTO> getPositions() {
        // Builds seven positions with codes "1" to "7", so the index is the code minus one: index
        // 0 holds "1" (总裁) and index 6 holds "7" (其他).
        List<Aa10DTO> list = new ArrayList<>();

        Aa10DTO dto0 = new Aa10DTO();
        dto0.setAaa100("");
        dto0.setAaa102("1");
        dto0.setAaa103("总裁");
        dto0.setAaz093(0L);

        Aa10DTO dto1 = new Aa10DTO();
        dto1.setAaa100("");
        dto1.setAaa102("2");
        dto1.setAaa103("董事长");
        dto1.setAaz093(1L);

        Aa10DTO dto2 = new Aa10DTO();
        dto2.setAaa100("");
        dto2.setAaa102("3");
        dto2.setAaa103("总经理");
        dto2.setAaz093(1L);

        Aa10DTO dto3 = new Aa10DTO();
        dto3.setAaa100("");
        dto3.setAaa102("4");
        dto3.setAaa103("经理");
        dto3.setAaz093(1L);

        Aa10DTO dto4 = new Aa10DTO();
        dto4.setAaa100("");
        dto4.setAaa102("5");
        dto4.setAaa103("局长");
        dto4.setAaz093(1L);

        Aa10DTO dto5 = new Aa10DTO();
        dto5.setAaa100("");
        dto5.setAaa102("6");
        dto5.setAaa103("主任");
        dto5.setAaz093(1L);

        Aa10DTO dto6 = new Aa10DTO();
        dto6.setAaa100("");
        dto6.setAaa102("7");
        dto6.setAaa103("其他");
        dto6.setAaz093(1L);

        list.add(dto0);
        list.add(dto1);
        list.add(dto2);
        list.add(dto3);
        list.add(dto4);
        list.add(dto5);
        list.add(dto6);
        return list;
    }

    /**
     * 获取生活服务菜单列表
     */
    public static List<Menu4SocialSecurityCardDTO> getLifeServiceMenus(){
        // Builds six entries with menu ids "AK01" to "AK06" and drawables bm_1 to bm_6, paired in
        // matching order. These ids are four characters long, unlike the six-character "AE" ids in
        // getSocialSecurityCardMenus. They share the "AK" prefix with the "AK00" code of the 便民服务
        // item in initMenuItems.
        List<Menu4SocialSecurityCardDTO> list = new ArrayList<>();

        Menu4SocialSecurityCardDTO dto0 = new Menu4SocialSecurityCardDTO();
        dto0.setMenu_sbk_item_src(R.drawable.bm_1);
        dto0.setMenu_sbk_menuid("AK01");
        dto0.setMenu_sbk_item_title("青岛缴电费,话费,水费");
        list.add(dto0);

        Menu4SocialSecurityCardDTO dto1 = new Menu4SocialSecurityCardDTO();
        dto1.setMenu_sbk_item_src(R.drawable.bm_2);
        dto1.setMenu_sbk_menuid("AK02");
        dto1.setMenu_sbk_item_title("常用电话");
        list.add(dto1);

        Menu4SocialSecurityCardDTO dto2 = new Menu4SocialSecurityCardDTO();
        dto2.setMenu_sbk_item_src(R.drawable.bm_3);
        dto2.setMenu_sbk_menuid("AK03");
        dto2.setMenu_sbk_item_title("青岛新房,二手房租房");
        list.add(dto2);

        Menu4SocialSecurityCardDTO dto3 = new Menu4SocialSecurityCardDTO();
        dto3.setMenu_sbk_item_src(R.drawable.bm_4);
        dto3.setMenu_sbk_menuid("AK04");
        dto3.setMenu_sbk_item_title("办事服务");
        list.add(dto3);

        Menu4SocialSecurityCardDTO dto4 = new Menu4SocialSecurityCardDTO();
        dto4.setMenu_sbk_item_src(R.drawable.bm_5);
        dto4.setMenu_sbk_menuid("AK05");
        dto4.setMenu_sbk_item_title("招生划片");
        list.add(dto4);

        Menu4SocialSecurityCardDTO dto5 = new Menu4SocialSecurityCardDTO();
        dto5.setMenu_sbk_item_src(R.drawable.bm_6);
        dto5.setMenu_sbk_menuid("AK06");
        dto5.setMenu_sbk_item_title("青岛单行线");
        list.add(dto5);

        return list;
    }

    /**
     * 薪资范围列表
     */
    public static List<SalarySpinnerBean> getSalaryRanges() {
        // Each value is a "min|max" string of whole yuan per month. The middle bands are
        // contiguous, with each lower bound one more than the previous upper bound: "1001|2000",
        // then "2001|4000", and so on up to "15001|25000". "0|0" stands for 不限. The two open-ended
        // bands repeat one number on both sides ("1000|1000" below, "25001|25001" above), so only
        // the label or position shows which side is open.
        List<SalarySpinnerBean> list = new ArrayList<>();
        list.add(new SalarySpinnerBean("0|0","不限"));
        list.add(new SalarySpinnerBean("1000|1000","1000元/月以下"));

        list.add(new SalarySpinnerBean("1001|2000","1001-2000元/月"));
        list.add(new SalarySpinnerBean("2001|4000","2001-4000元/月"));
        list.add(new SalarySpinnerBean("4001|6000","4001-6000元/月"));

        list.add(new SalarySpinnerBean("6001|8000","6001-8000元/月"));
        list.add(new SalarySpinnerBean("8001|10000","8001-10000元/月"));
        list.add(new SalarySpinnerBean("10001|15000","10001-15000元/月"));

        list.add(new SalarySpinnerBean("15001|25000","15001-25000元/月"));
        list.add(new SalarySpinnerBean("25001|25001","25001元/月以上"));

        return list;
    }

    /**
     * 获取区市列表
     */
    public static List<SpinnerBean> getDistricts() {
        // The first entry uses 0 for 青岛市, while every other entry uses a six-digit int. The list
        // is not sorted by value: 370213 comes before 370212, and 370211 is seventh. Matching a
        // saved value must compare the int, not the position.
        List<SpinnerBean> list = new ArrayList<>();
        list.add(new SpinnerBean(0,"青岛市"));
        list.add(new SpinnerBean(370202,"市南区"));
        list.add(new SpinnerBean(370203,"市北区"));
        list.add(new SpinnerBean(370213,"李沧区"));
        list.add(new SpinnerBean(370212,"崂山区"));
        list.add(new SpinnerBean(370214,"城阳区"));
        list.add(new SpinnerBean(370211,"黄岛区"));
        list.add(new SpinnerBean(370282,"即墨市"));
        list.add(new SpinnerBean(370281,"胶州市"));
        list.add(new SpinnerBean(370285,"莱西市"));
        list.add(new SpinnerBean(370283,"平度市"));

        return list;
    }

    /**
     * 获取单位性质列表
     */
    public static List<SpinnerBean> getUnitTypes(){
        // Builds sixteen ascending int codes from 10 to 99, with gaps. getUnitCategories covers
        // overlapping labels as DictBean strings numbered differently: 企业 is 10 here but "1"
        // there, and 机关 is 30 here but "3" there. Values from one list cannot be used in the
        // other.
        List<SpinnerBean> list = new ArrayList<>();

        list.add(new SpinnerBean(10,"企业"));
        list.add(new SpinnerBean(30,"机关"));
        list.add(new SpinnerBean(50,"事业单位"));
        list.add(new SpinnerBean(55,"全额拨款事业单位"));
        list.add(new SpinnerBean(56,"差额拨款事业单位"));
        list.add(new SpinnerBean(57,"自收自支事业单位"));
        list.add(new SpinnerBean(70,"社会团体"));
        list.add(new SpinnerBean(80,"个体工商户(有雇工的)"));
        list.add(new SpinnerBean(81,"个体工商户(无雇工的)"));
        list.add(new SpinnerBean(91,"民办非企业单位"));
        list.add(new SpinnerBean(92,"劳动力管理所"));
        list.add(new SpinnerBean(93,"基金会"));
        list.add(new SpinnerBean(94,"农村村民委员会"));
        list.add(new SpinnerBean(95,"城市居民委员会"));
        list.add(new SpinnerBean(97,"境外非政府组织驻华代表机构"));
        list.add(new SpinnerBean(99,"其他"));

        return list;
    }

    /**
     * 获取技术等级列表
     */
    public static List<SpinnerBean> getSkillLevels() {
        // The codes are in display order, not numeric order: 7, 8, 9, 4, 2, 5, 3, 1, 6. The index
        // and code differ in most places, for example index 0 holds 7 and index 7 holds 1. The
        // labels 中级 (7) and 职业资格四级(中级) (4) are separate entries with separate codes.
        List<SpinnerBean> list = new ArrayList<>();
        list.add(new SpinnerBean(7,"中级"));
        list.add(new SpinnerBean(8,"高级"));
        list.add(new SpinnerBean(9,"预备技师"));
        list.add(new SpinnerBean(4,"职业资格四级(中级)"));
        list.add(new SpinnerBean(2,"职业资格二级(技师)"));
        list.add(new SpinnerBean(5,"职业资格五级(初级)"));
        list.add(new SpinnerBean(3,"职业资格三级(高级)"));
        list.add(new SpinnerBean(1,"职业资格一级(高级技师)"));
        list.add(new SpinnerBean(6,"专项技能"));

        return list;
    }

    /**
     * 掌握程度Spinner选项
     */
    public static List<SpinnerBean> getProficiencySpinnerOptions() {
        // Builds four levels from 1 (精通) to 4 (一般), the same pairs as getProficiencyDictOptions
        // but with int codes instead of strings.
        List<SpinnerBean> list = new ArrayList<>();
        list.add(new SpinnerBean(1,"精通"));
        list.add(new SpinnerBean(2,"熟练"));
        list.add(new SpinnerBean(3,"良好"));
        list.add(new SpinnerBean(4,"一般"));
        return list;
    }

    /**
     * 学历Spinner选项
     */
    public static List<SpinnerBean> getEducationSpinnerOptions() {
        // Has the same codes, labels and order as getEducationAa10Options, as ints rather than
        // strings in Aa10DTO.
        List<SpinnerBean> list = new ArrayList<>();
        list.add(new SpinnerBean(11,"博士研究生"));
        list.add(new SpinnerBean(14,"硕士研究生"));
        list.add(new SpinnerBean(21,"大学本科"));
        list.add(new SpinnerBean(31,"大学专科"));
        list.add(new SpinnerBean(41,"中等专科"));
        list.add(new SpinnerBean(44,"职业高中"));
        list.add(new SpinnerBean(47,"技工学校"));
        list.add(new SpinnerBean(61,"普通中学"));
        list.add(new SpinnerBean(71,"初中"));
        list.add(new SpinnerBean(81,"小学"));
        list.add(new SpinnerBean(90,"其他"));
        return list;
    }

    /**
     * 是否选项（是1、否2）
     */
    public static List<SpinnerBean> getYesNoSpinnerOptions() {
        // 否 is 2 here, not 0. A value of 2 from this list must never be compared against the
        // 0-based 否 of the other yes/no lists.
        List<SpinnerBean> list = new ArrayList<>();
        list.add(new SpinnerBean(1, "是"));
        list.add(new SpinnerBean(2, "否"));
        return list;
    }


    /**
     * 劳动合同制分类
     */
    public static List<DictBean> getLaborContractTypes() {
        // Code "2" is 小时工 here. getPaymentCycles uses the same label with code "1", so the label
        // alone does not tell which list a stored code belongs to.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "合同制"));
        list.add(new DictBean("2", "小时工"));
        return list;
    }

    /**
     * 专业技术资格
     */
    public static List<DictBean> getProfessionalTitles() {
        // The codes are three-character strings, and their leading zeros matter. "010" is not
        // equal to "10" as a string, although both parse to 10, so compare codes as strings.
        // Mostly, a code ending in 0 names a category, such as "080" 工程技术人员, and the following
        // codes in that ten are its grades, from "082" 高级工程师 down to "085" 技术员.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("010", "高等学校教师"));
        list.add(new DictBean("011", "教授"));
        list.add(new DictBean("012", "副教授"));
        list.add(new DictBean("013", "讲师（高校）"));
        list.add(new DictBean("014", "助教（高校）"));
        list.add(new DictBean("020", "中等专业学校教师"));
        list.add(new DictBean("022", "高级讲师（中专）"));
        list.add(new DictBean("023", "讲师（中专）"));
        list.add(new DictBean("024", "助理讲师（中专）"));
        list.add(new DictBean("025", "教员（中专）"));
        list.add(new DictBean("030", "技工学校教师"));
        list.add(new DictBean("032", "高级讲师（技校）"));
        list.add(new DictBean("033", "讲师（技校）"));
        list.add(new DictBean("034", "助理讲师（技校）"));
        list.add(new DictBean("035", "教员（技校）"));
        list.add(new DictBean("040", "技工学校教师（实习指导）"));
        list.add(new DictBean("042", "高级实习指导教师"));
        list.add(new DictBean("043", "一级实习指导教师"));
        list.add(new DictBean("044", "二级实习指导教师"));
        list.add(new DictBean("045", "三级实习指导教师"));
        list.add(new DictBean("050", "中学教师"));
        list.add(new DictBean("052", "高级教师（中学）"));
        list.add(new DictBean("053", "一级教师（中学）"));
        list.add(new DictBean("054", "二级教师（中学）"));
        list.add(new DictBean("055", "三级教师（中学）"));
        list.add(new DictBean("070", "实验技术人员"));
        list.add(new DictBean("072", "高级实验师"));
        list.add(new DictBean("073", "实验师"));
        list.add(new DictBean("074", "助理实验师"));
        list.add(new DictBean("075", "实验员"));
        list.add(new DictBean("080", "工程技术人员"));
        list.add(new DictBean("082", "高级工程师"));
        list.add(new DictBean("083", "工程师"));
        list.add(new DictBean("084", "助理工程师"));
        list.add(new DictBean("085", "技术员"));
        list.add(new DictBean("090", "农业技术人员（农艺）"));
        list.add(new DictBean("091", "农业技术推广研究员（农艺）"));
        list.add(new DictBean("092", "高级农艺师"));
        list.add(new DictBean("093", "农艺师"));
        list.add(new DictBean("094", "助理农艺师"));
        list.add(new DictBean("095", "农业技术员"));
        list.add(new DictBean("100", "农业技术人员（兽医）"));
        list.add(new DictBean("101", "农业技术推广研究员（兽医）"));
        list.add(new DictBean("102", "高级兽医师"));
        list.add(new DictBean("103", "兽医师"));
        list.add(new DictBean("104", "助理兽医师"));
        list.add(new DictBean("105", "兽医技术员"));
        list.add(new DictBean("110", "农业技术人员（畜牧）"));
        list.add(new DictBean("111", "农业技术推广研究员（畜牧）"));
        list.add(new DictBean("112", "高级畜牧师"));
        list.add(new DictBean("113", "畜牧师"));
        list.add(new DictBean("114", "助理畜牧师"));
        list.add(new DictBean("115", "畜牧技术员"));
        list.add(new DictBean("120", "经济专业人员"));
        list.add(new DictBean("122", "高级经济师"));
        list.add(new DictBean("123", "经济师"));
        list.add(new DictBean("124", "助理经济师"));
        list.add(new DictBean("125", "经济员"));
        list.add(new DictBean("130", "会计专业人员"));
        list.add(new DictBean("132", "高级会计师"));
        list.add(new DictBean("133", "会计师"));
        list.add(new DictBean("134", "助理会计师"));
        list.add(new DictBean("135", "会计员"));
        list.add(new DictBean("140", "统计专业人员"));
        list.add(new DictBean("142", "高级统计师"));
        list.add(new DictBean("143", "统计师"));
        list.add(new DictBean("144", "助理统计师"));
        list.add(new DictBean("145", "统计员"));
        list.add(new DictBean("150", "出版专业人员（编审）"));
        list.add(new DictBean("151", "编审"));
        list.add(new DictBean("152", "副编审"));
        list.add(new DictBean("153", "编辑"));
        list.add(new DictBean("154", "助理编辑"));
        list.add(new DictBean("160", "出版专业人员（技术编辑）"));
        list.add(new DictBean("163", "技术编辑"));
        list.add(new DictBean("164", "助理技术编辑"));
        list.add(new DictBean("165", "技术设计员"));
        list.add(new DictBean("170", "出版专业人员（校对）"));
        list.add(new DictBean("173", "一级校对"));
        list.add(new DictBean("174", "二级校对"));
        list.add(new DictBean("175", "三级校对"));
        list.add(new DictBean("180", "翻译人员"));
        list.add(new DictBean("181", "译审"));
        list.add(new DictBean("182", "副译审"));
        list.add(new DictBean("183", "翻译"));
        list.add(new DictBean("184", "助理翻译"));
        list.add(new DictBean("190", "新闻专业人员（记者）"));
        list.add(new DictBean("191", "高级记者"));
        list.add(new DictBean("192", "主任记者"));
        list.add(new DictBean("193", "记者"));
        list.add(new DictBean("200", "新闻专业人员（编辑）"));
        list.add(new DictBean("201", "高级编辑"));
        list.add(new DictBean("202", "主任编辑"));
        list.add(new DictBean("204", "助理编辑"));
        list.add(new DictBean("220", "播音员"));
        list.add(new DictBean("222", "主任播音员"));
        list.add(new DictBean("223", "一级播音员"));
        list.add(new DictBean("224", "二级播音员"));
        list.add(new DictBean("230", "卫生技术人员（医师）"));
        list.add(new DictBean("231", "主任医师"));
        list.add(new DictBean("232", "副主任医师"));
        list.add(new DictBean("234", "医师"));
        list.add(new DictBean("235", "医士"));
        list.add(new DictBean("240", "卫生技术人员（药剂）"));
        list.add(new DictBean("242", "副主任药师"));
        list.add(new DictBean("243", "主管药师"));
        list.add(new DictBean("244", "药师"));
        list.add(new DictBean("250", "卫生技术人员（护理）"));
        list.add(new DictBean("251", "主任护师"));
        list.add(new DictBean("253", "主管护师"));
        list.add(new DictBean("254", "护师"));
        list.add(new DictBean("255", "护士"));
        list.add(new DictBean("261", "主任技师"));
        list.add(new DictBean("262", "副主任技师"));
        list.add(new DictBean("263", "主管技师"));
        list.add(new DictBean("264", "技师"));
        list.add(new DictBean("270", "工艺美术人员"));
        list.add(new DictBean("272", "高级工艺美术师"));
        list.add(new DictBean("274", "助理工艺美术师"));
        list.add(new DictBean("275", "工艺美术员"));
        list.add(new DictBean("280", "艺术人员（演员）"));
        list.add(new DictBean("282", "二级演员"));
        list.add(new DictBean("283", "三级演员"));
        list.add(new DictBean("284", "四级演员"));
        list.add(new DictBean("291", "一级演奏员"));
        list.add(new DictBean("292", "二级演奏员"));
        list.add(new DictBean("293", "三级演奏员"));
        list.add(new DictBean("294", "四级演奏员"));
        list.add(new DictBean("301", "一级编剧"));
        list.add(new DictBean("302", "二级编剧"));
        list.add(new DictBean("303", "三级编剧"));
        list.add(new DictBean("304", "四级编剧"));
        list.add(new DictBean("311", "一级导演"));
        list.add(new DictBean("312", "二级导演"));
        list.add(new DictBean("313", "三级导演"));
        list.add(new DictBean("320", "艺术人员（指挥）"));
        list.add(new DictBean("321", "一级指挥"));
        list.add(new DictBean("322", "二级指挥"));
        list.add(new DictBean("324", "四级指挥"));
        list.add(new DictBean("330", "艺术人员（作曲）"));
        list.add(new DictBean("331", "一级作曲"));
        list.add(new DictBean("333", "三级作曲"));
        list.add(new DictBean("334", "四级作曲"));
        list.add(new DictBean("340", "艺术人员（美术）"));
        list.add(new DictBean("342", "二级美术师"));
        list.add(new DictBean("343", "三级美术师"));
        list.add(new DictBean("344", "美术员"));
        list.add(new DictBean("351", "一级舞美设计师"));
        list.add(new DictBean("352", "二级舞美设计师"));
        list.add(new DictBean("353", "三级舞美设计师"));
        list.add(new DictBean("354", "舞美设计员"));
        list.add(new DictBean("362", "主任舞台技师"));
        list.add(new DictBean("363", "舞台技师"));
        list.add(new DictBean("364", "舞台技术员"));
        list.add(new DictBean("370", "体育锻炼"));
        list.add(new DictBean("372", "高级教练"));
        list.add(new DictBean("373", "一级教练"));
        list.add(new DictBean("374", "二级教练"));
        list.add(new DictBean("390", "律师"));
        list.add(new DictBean("391", "一级律师"));
        list.add(new DictBean("392", "二级律师"));
        list.add(new DictBean("393", "三级律师"));
        list.add(new DictBean("394", "四级律师"));
        list.add(new DictBean("395", "律师助理"));
        list.add(new DictBean("400", "公证员"));
        list.add(new DictBean("401", "一级公证员"));
        list.add(new DictBean("402", "二级公证员"));
        list.add(new DictBean("403", "三级公证员"));
        list.add(new DictBean("404", "四级公证员"));
        list.add(new DictBean("405", "公证助理员"));
        list.add(new DictBean("410", "小学教师"));
        list.add(new DictBean("413", "高级教师（小学）"));
        list.add(new DictBean("414", "一级教师（小学）"));
        list.add(new DictBean("415", "二级教师（小学）"));
        list.add(new DictBean("416", "三级教师（小学）"));
        list.add(new DictBean("420", "船舶技术人员（驾驶）"));
        list.add(new DictBean("422", "高级船长"));
        list.add(new DictBean("423", "船长（大副）"));
        list.add(new DictBean("424", "二副"));
        list.add(new DictBean("425", "三副"));
        list.add(new DictBean("430", "船舶技术人员（轮机）"));
        list.add(new DictBean("432", "高级轮机长"));
        list.add(new DictBean("433", "轮机长（大管轮）"));
        list.add(new DictBean("434", "二管轮"));
        list.add(new DictBean("435", "三管轮"));
        list.add(new DictBean("440", "船舶技术人员（电机）"));
        list.add(new DictBean("442", "高级电机员"));
        list.add(new DictBean("443", "普通电机员（一等电机员）"));
        list.add(new DictBean("444", "二等电机员"));
        list.add(new DictBean("450", "船舶技术人员（报务）"));
        list.add(new DictBean("452", "高级报务员"));
        list.add(new DictBean("453", "普通报务员"));
        list.add(new DictBean("454", "二等报务员"));
        list.add(new DictBean("455", "限用报务员"));
        list.add(new DictBean("460", "飞行技术人员（驾驶）"));
        list.add(new DictBean("462", "一级飞行员"));
        list.add(new DictBean("463", "二级飞行员"));
        list.add(new DictBean("464", "三级飞行员"));
        list.add(new DictBean("465", "四级飞行员"));
        list.add(new DictBean("470", "飞行技术人员（领航）"));
        list.add(new DictBean("472", "一级领航员"));
        list.add(new DictBean("473", "二级领航员"));
        list.add(new DictBean("474", "三级领航员"));
        list.add(new DictBean("475", "四级领航员"));
        list.add(new DictBean("480", "飞行技术人员（通信）"));
        list.add(new DictBean("482", "一级飞行通信员"));
        list.add(new DictBean("483", "二级飞行通信员"));
        list.add(new DictBean("484", "三级飞行通信员"));
        list.add(new DictBean("485", "四级飞行通信员"));
        list.add(new DictBean("490", "飞行技术人员（机械）"));
        list.add(new DictBean("492", "一级飞行机械员"));
        list.add(new DictBean("493", "二级飞行机械员"));
        list.add(new DictBean("494", "三级飞行机械员"));
        list.add(new DictBean("495", "四级飞行机械员"));
        list.add(new DictBean("500", "船舶技术人员（引航）"));
        list.add(new DictBean("502", "高级引航员"));
        list.add(new DictBean("503", "一、二级引航员"));
        list.add(new DictBean("504", "三、四级引航员"));
        list.add(new DictBean("610", "自然科学研究人员"));
        list.add(new DictBean("611", "研究员（自然科学）"));
        list.add(new DictBean("612", "副研究员（自然科学）"));
        list.add(new DictBean("613", "助理研究员（自然科学）"));
        list.add(new DictBean("614", "研究实习员（自然科学）"));
        list.add(new DictBean("620", "社会科学研究人员"));
        list.add(new DictBean("621", "研究员（社会科学）"));
        list.add(new DictBean("622", "副研究员（社会科学）"));
        list.add(new DictBean("623", "助理研究员（社会科学）"));
        list.add(new DictBean("624", "研究实习员（社会科学）"));
        list.add(new DictBean("640", "图书、资料专业人员"));
        list.add(new DictBean("641", "研究馆员（图书）"));
        list.add(new DictBean("642", "副研究馆员（图书）"));
        list.add(new DictBean("643", "馆员（图书）"));
        list.add(new DictBean("644", "助理馆员（图书）"));
        list.add(new DictBean("645", "管理员（图书）"));
        list.add(new DictBean("650", "文博专业人员"));
        list.add(new DictBean("651", "研究馆员（文博）"));
        list.add(new DictBean("652", "副研究馆员（文博）"));
        list.add(new DictBean("653", "馆员（文博）"));
        list.add(new DictBean("654", "助理馆员（文博）"));
        list.add(new DictBean("655", "管理员（文博）"));
        list.add(new DictBean("660", "档案专业人员"));
        list.add(new DictBean("661", "研究馆员（档案）"));
        list.add(new DictBean("662", "副研究馆员（档案）"));
        list.add(new DictBean("663", "馆员（档案）"));
        list.add(new DictBean("664", "助理馆员（档案）"));
        list.add(new DictBean("665", "管理员（档案）"));
        list.add(new DictBean("670", "群众文化专业人员"));
        list.add(new DictBean("671", "研究馆员（群众文化）"));
        list.add(new DictBean("672", "副研究馆员（群众文化）"));
        list.add(new DictBean("673", "馆员（群众文化）"));
        list.add(new DictBean("674", "助理馆员（群众文化）"));
        list.add(new DictBean("675", "管理员（群众文化）"));
        list.add(new DictBean("680", "审计专业人员"));
        list.add(new DictBean("682", "高级审计师"));
        list.add(new DictBean("683", "审计师"));
        list.add(new DictBean("684", "助理审计师"));
        list.add(new DictBean("685", "审计员"));
        list.add(new DictBean("690", "法医专业人员"));
        list.add(new DictBean("691", "主任法医师"));
        list.add(new DictBean("692", "副主任法医师"));
        list.add(new DictBean("693", "主检法医师"));
        list.add(new DictBean("694", "法医师"));
        list.add(new DictBean("695", "法医士"));
        list.add(new DictBean("980", "思想政治工作人员"));
        list.add(new DictBean("982", "高级政工师"));
        list.add(new DictBean("983", "政工师"));
        list.add(new DictBean("984", "助理政工师"));
        list.add(new DictBean("985", "政工员"));
        list.add(new DictBean("990", "其他"));
        // From here on, entries follow "990" 其他 out of code order, running from "194" to "375".
        // The list is therefore not sorted by code, and 其他 is not last. Labels also repeat: "154"
        // and "204" are both 助理编辑, and "153" and "203" are both 编辑. Look entries up by code, never
        // by label or by assumed position.
        list.add(new DictBean("194", "助理记者"));
        list.add(new DictBean("203", "编辑"));
        list.add(new DictBean("221", "播音指导"));
        list.add(new DictBean("225", "三级播音员"));
        list.add(new DictBean("233", "主治医师"));
        list.add(new DictBean("241", "主任药师"));
        list.add(new DictBean("245", "药士"));
        list.add(new DictBean("252", "副主任护师"));
        list.add(new DictBean("260", "卫生技术人员（技师）"));
        list.add(new DictBean("265", "技士"));
        list.add(new DictBean("273", "工艺美术师"));
        list.add(new DictBean("281", "一级演员"));
        list.add(new DictBean("290", "艺术人员（演奏员）"));
        list.add(new DictBean("300", "艺术人员（编剧）"));
        list.add(new DictBean("310", "艺术人员（导演）"));
        list.add(new DictBean("314", "四级导演"));
        list.add(new DictBean("323", "三级指挥"));
        list.add(new DictBean("332", "二级作曲"));
        list.add(new DictBean("341", "一级美术师"));
        list.add(new DictBean("350", "艺术人员（舞美设计）"));
        list.add(new DictBean("360", "艺术人员（舞台设计）"));
        list.add(new DictBean("371", "国家级教练"));
        list.add(new DictBean("375", "三级教练"));
        return list;
    }

    /**
     * 专业资格证书
     */
    public static List<DictBean> getCertificateTypes() {
        // Builds four certificate kinds with codes "1" to "4". "4" (无) is the choice for having
        // none, and "3" (其他) covers anything unlisted.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "职业资格证书"));
        list.add(new DictBean("2", "培训结业证书"));
        list.add(new DictBean("3", "其他"));
        list.add(new DictBean("4", "无"));
        return list;
    }

    /**
     * 薪酬周期分类
     */
    public static List<DictBean> getPaymentCycles() {
        // Builds four pay periods with codes "1" to "4", running from hourly to monthly. Code "1"
        // shares its label 小时工 with code "2" of getLaborContractTypes.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "小时工"));
        list.add(new DictBean("2", "日工资"));
        list.add(new DictBean("3", "周工资"));
        list.add(new DictBean("4", "月工资"));
        return list;
    }

    /**
     * 技术等级
     */
    public static List<DictBean> getTechnicalLevels() {
        // "0" (无技术等级) comes first. Codes "1" (高级技师) through "5" (初级) follow in descending grade,
        // and "6" (专项技能) closes the list. getSkillLevels also has 专项技能 as 6, but uses other
        // numbers for similar labels, for example 高级 is "3" here and 8 there.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("0", "无技术等级"));
        list.add(new DictBean("1", "高级技师"));
        list.add(new DictBean("2", "技师"));
        list.add(new DictBean("3", "高级"));
        list.add(new DictBean("4", "中级"));
        list.add(new DictBean("5", "初级"));
        list.add(new DictBean("6", "专项技能"));
        return list;
    }

    /**
     * 语言种类
     */
    public static List<DictBean> getLanguages() {
        // Codes "1" to "24" are consecutive and in order. The catch-all 其它语种 jumps to "90", so the
        // index equals the code minus one for every entry except the last.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "英语"));
        list.add(new DictBean("2", "日语"));
        list.add(new DictBean("3", "俄语"));
        list.add(new DictBean("4", "法语"));
        list.add(new DictBean("5", "意大利语"));
        list.add(new DictBean("6", "德语"));
        list.add(new DictBean("7", "韩语"));
        list.add(new DictBean("8", "蒙古语"));
        list.add(new DictBean("9", "葡萄牙语"));
        list.add(new DictBean("10", "西班牙语"));
        list.add(new DictBean("11", "巴士克语"));
        list.add(new DictBean("12", "冰岛语"));
        list.add(new DictBean("13", "丹麦语"));
        list.add(new DictBean("14", "法罗语"));
        list.add(new DictBean("15", "芬兰语"));
        list.add(new DictBean("16", "荷兰语"));
        list.add(new DictBean("17", "加泰隆语"));
        list.add(new DictBean("18", "马来语"));
        list.add(new DictBean("19", "南非语"));
        list.add(new DictBean("20", "挪威语"));
        list.add(new DictBean("21", "瑞典语"));
        list.add(new DictBean("22", "斯瓦希里语"));
        list.add(new DictBean("23", "印度尼西亚语"));
        list.add(new DictBean("24", "汉语"));
        list.add(new DictBean("90", "其它语种"));
        return list;
    }

    /**
     * 掌握程度数据字典选项
     */
    public static List<DictBean> getProficiencyDictOptions() {
        // Has the same four pairs as getProficiencyWithOtherOptions but without "5" (其他). A stored
        // "5" finds a label only in that other list.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "精通"));
        list.add(new DictBean("2", "熟练"));
        list.add(new DictBean("3", "良好"));
        list.add(new DictBean("4", "一般"));
        return list;
    }

    /**
     * 掌握程度数据字典选项(含"其他")
     */
    public static List<DictBean> getProficiencyWithOtherOptions() {
        // Extends the four proficiency levels with "5" (其他). The first four codes and labels match
        // getProficiencyDictOptions exactly.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "精通"));
        list.add(new DictBean("2", "熟练"));
        list.add(new DictBean("3", "良好"));
        list.add(new DictBean("4", "一般"));
        list.add(new DictBean("5", "其他"));
        return list;
    }

    /**
     * 学位
     */
    public static List<DictBean> getDegreeTypes() {
        // Codes "1" to "4" run from the highest degree down, and 其他 uses "9". There are no entries
        // for "5" to "8".
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "博士及以上学位"));
        list.add(new DictBean("2", "硕士学位"));
        list.add(new DictBean("3", "双学士学位"));
        list.add(new DictBean("4", "学士学位"));
        list.add(new DictBean("9", "其他"));
        return list;
    }

    /**
     * 是否选项（是1、否0）
     */
    public static List<DictBean> getYesNoDictOptions() {
        // 是 is "1" and 否 is "0", with 是 listed first. getYesNoAa10Options uses the same codes but
        // lists 否 first.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "是"));
        list.add(new DictBean("0", "否"));
        return list;
    }

    /**
     * 参保人员类别
     */
    public static List<DictBean> getInsuredPersonTypes() {
        // Codes "1" to "37" appear in order, so up to index 36 the index equals the code minus
        // one. After that the order is "45", "40", "41", "42", "43", "46", "44", so index 37 holds
        // "45" and index 43 holds "44". Any lookup must compare the code string.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "单位在岗"));
        list.add(new DictBean("2", "个体"));
        list.add(new DictBean("3", "自由职业"));
        list.add(new DictBean("4", "非正规就业"));
        list.add(new DictBean("5", "非全日制就业"));
        list.add(new DictBean("6", "一次性缴费"));
        list.add(new DictBean("7", "中心协保"));
        list.add(new DictBean("8", "中心退养"));
        list.add(new DictBean("9", "农民合同制"));
        list.add(new DictBean("10", "持居住证农民合同制"));
        list.add(new DictBean("11", "其他在职人员"));
        list.add(new DictBean("12", "离休"));
        list.add(new DictBean("13", "企业退休"));
        list.add(new DictBean("14", "企业病退"));
        list.add(new DictBean("15", "特殊工种提前退休"));
        list.add(new DictBean("16", "其他提前退休"));
        list.add(new DictBean("17", "企业退职"));
        list.add(new DictBean("18", "内退"));
        list.add(new DictBean("19", "建国前老工人"));
        list.add(new DictBean("20", "副司局级离休"));
        list.add(new DictBean("21", "机关事业退休"));
        list.add(new DictBean("22", "机关事业病退"));
        list.add(new DictBean("23", "机关事业退职"));
        list.add(new DictBean("24", "破产企业提前退休"));
        list.add(new DictBean("25", "其他离退休人员"));
        list.add(new DictBean("26", "一到六级伤残军人"));
        list.add(new DictBean("27", "二等乙级以上警察"));
        list.add(new DictBean("28", "优诊"));
        list.add(new DictBean("29", "副市级"));
        list.add(new DictBean("30", "农牧工商"));
        list.add(new DictBean("31", "临时工"));
        list.add(new DictBean("32", "工伤1-4级"));
        list.add(new DictBean("33", "再就业人员"));
        list.add(new DictBean("34", "灵活就业人员"));
        list.add(new DictBean("35", "单缴工伤保险费人员"));
        list.add(new DictBean("36", "建委农民工"));
        list.add(new DictBean("37", "其他人员"));
        list.add(new DictBean("45", "个体工商户单位农民工"));
        list.add(new DictBean("40", "农民工（养老20+8）"));
        list.add(new DictBean("41", "农民工（养老20+5）"));
        list.add(new DictBean("42", "农民工（个人不缴费）"));
        list.add(new DictBean("43", "建委农民工（单位2%）"));
        list.add(new DictBean("46", "64号文缴费纳入人员"));
        list.add(new DictBean("44", "农民工个人缴失业(黄岛、崂山专用)"));
        return list;
    }

    /**
     * 就业方式
     */
    public static List<DictBean> getEmploymentModes() {
        // Builds three modes with codes "1" (专职), "2" (兼职) and "3" (家政), in code order.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "专职"));
        list.add(new DictBean("2", "兼职"));
        list.add(new DictBean("3", "家政"));
        return list;
    }

    /**
     * 单位分类
     */
    public static List<DictBean> getUnitCategories() {
        // Builds seven categories with codes "1" to "7". The numbering differs from the int codes
        // of getUnitTypes for overlapping labels such as 企业 and 机关.
        List<DictBean> list = new ArrayList<>();
        list.add(new DictBean("1", "企业"));
        list.add(new DictBean("2", "事业"));
        list.add(new DictBean("3", "机关"));
        list.add(new DictBean("4", "社团"));
        list.add(new DictBean("5", "个体经济组织"));
        list.add(new DictBean("6", "外省单位"));
        list.add(new DictBean("7", "其他"));
        return list;
    }

    /**
     * 患病类别
     */
    public static ArrayList<SearchBean> getDiseaseCategories() {
        // Returns a concrete ArrayList of SearchBean rather than a List, so callers can pass it
        // wherever an ArrayList is required. The order is by code except at the end, where "13"
        // comes before "12".
        ArrayList<SearchBean> list = new ArrayList<>();
        list.add(new SearchBean("1", "甲类病种"));
        list.add(new SearchBean("2", "乙类病种"));
        list.add(new SearchBean("3", "外伤病种"));
        list.add(new SearchBean("4", "急性病种"));
        list.add(new SearchBean("5", "丙类病种"));
        list.add(new SearchBean("6", "记账类大病病种"));
        list.add(new SearchBean("7", "工伤病种"));
        list.add(new SearchBean("8", "生育病种"));
        list.add(new SearchBean("9", "事业"));
        list.add(new SearchBean("10", "甲类单病种"));
        list.add(new SearchBean("11", "乙类单病种"));
        list.add(new SearchBean("13", "医保居民生育病种"));
        list.add(new SearchBean("12", "日间病房病种"));
        return list;
    }

    /**
     * 疾病等级
     */
    public static ArrayList<SearchBean> getDiseaseGrades() {
        // Builds three grades whose codes and leading label text match the first three entries of
        // getDiseaseCategories: "1" 甲类, "2" 乙类 and "3" 外伤.
        ArrayList<SearchBean> list = new ArrayList<>();
        list.add(new SearchBean("1", "甲类"));
        list.add(new SearchBean("2", "乙类"));
        list.add(new SearchBean("3", "外伤"));
        return list;
    }

    /**
     * 读取AKA070.json并解析为列表
     */
    public static ArrayList<SearchBean> loadDiseaseCatalog(Context ctx) {
        // The result depends entirely on the text that ResourceUtils.readFileText returns for
        // "AKA070.json" with the given Context. Nothing here validates or filters that text before
        // it is converted.
        String json = ResourceUtils.readFileText(ctx, "AKA070.json");
        // An empty anonymous subclass of TypeToken keeps the generic argument
        // ArrayList<SearchBean> available at run time. Passing a plain ArrayList class would lose
        // the SearchBean element type during conversion.
        Type type = new TypeToken<ArrayList<SearchBean>>() {
        }.getType();
        // The raw cast to ArrayList is unchecked. A null result passes through unchanged, while a
        // non-ArrayList object would throw ClassCastException here.
        return (ArrayList) VOUtils.getInstance().fromJson(json, type);
    }

    /**
     * 分类名称到资源ID的映射（参数未使用）
     */
    public static Map getServiceCategoryIconMap(String category) {
        // Builds a raw HashMap from category label to resource id. The map's contents never depend
        // on the argument, so every call returns an equal, freshly built map.
        Map map = new HashMap();
        String labels[] = {"餐饮","旅店/住宿","客运","家政/保洁/生活服务","旅游/景观","美容 /美发",
                "娱乐/休闲","家电/家用维修","中介/社会服务","运动健身","保健按摩","人事/行政/后勤","高级管理",
                "司机/起重 ","治安/保卫/消防","企业管理","超市/展销/采购/业务","销售","客服","房产中介","外贸",
                "超市/百货/零售","贸易/采购","仓储/保管","美术/设计/创意","市场/媒介/公关","广告/会展/咨询",
                "服装/纺织","食品","工程管理","邮政/通讯","质控/安防","物流/仓储","汽车制造/服务","计算机/互联网/通信",
                "电子/电气","机械/仪器仪表","编辑/出版/印刷","法律","教育","翻译","档案管理","金融/银行/证券/投资",
                "财务/审计/统计","保险","医疗/保健/护理","建筑工程","建筑施工/装修/维护","制药/生物工程","环保",
                "物业管理","养殖/种植/生物","石油/化工","勘探/测绘","科研","电力/交通/邮政","金属冶炼/制造","化工",
                "机械加工/制造/涂层","印刷","机电装配","机械维修","电力安装","电子制造/装配","建材/玻璃","木材/造纸",
                "橡胶/塑料","影视制作","检验/计量","设备安装","工艺品/宝石加工"};
        // Each value is an R.array resource id, autoboxed to Integer when it is put into the map.
        // This array runs parallel to labels and has 71 entries, the same count. Position i here
        // belongs to labels[i], so a new category needs its label and id added at the same index
        // in both arrays.
        int iconIds[] = {R.array.career_canyin_array, R.array.career_lvdianzhusu_array, R.array.career_keyun_array, R.array.career_jiazhengbaojie_array, R.array.career_lvyoujingguan_array, R.array.career_meirongmeifa_array, R.array.career_yulexiuxian_array,
                R.array.career_jiadianjiayong_array, R.array.career_zhongjieshehui_array, R.array.career_yundongjianshen_array, R.array.career_baojiananmo_array, R.array.career_renshixingzheng_array, R.array.career_gaojiguanli_array, R.array.career_sijiqizhong_array, R.array.career_zhianbaowei_array,
                R.array.career_qiyeguanli_array, R.array.career_chaoshizhanxiao_array, R.array.career_xiaoshou_array, R.array.career_kefu_array, R.array.career_fangchanzhongjie_array, R.array.career_waimao_array, R.array.career_chaoshibaihuo_array, R.array.career_maoyicaigou_array,
                R.array.career_cangchubaoguan_array, R.array.career_meishusheji_array, R.array.career_shichangmeijie_array, R.array.career_guanggaohuizhan_array, R.array.career_fuzhuangfangzhi_array, R.array.career_shipin_array, R.array.career_gongchengguanli_array, R.array.career_youzhengtongxun_array,
                R.array.career_jiankonganfang_array, R.array.career_wuliucangchu_array, R.array.career_qichezhizao_array, R.array.career_jisuanji_array, R.array.career_dianzidianqi_array, R.array.career_jixieyiqi_array, R.array.career_bianjichuban_array, R.array.career_falv_array,
                R.array.career_jiaoyu_array, R.array.career_fanyi_array, R.array.career_danganguanli_array, R.array.career_jinrongyinhang_array, R.array.career_caiwushenji_array, R.array.career_baoxian_array, R.array.career_yiliaobaojian_array, R.array.career_jianzhugongcheng_array,
                R.array.career_jianzhushigong_array, R.array.career_zhiyaoshengwu_array, R.array.career_huanbao_array, R.array.career_wuyeguanli_array, R.array.career_yangzhizhongzhi_array, R.array.career_shiyouhuagong_array, R.array.career_kantancehui_array, R.array.career_keyan_array,
                R.array.career_dianlijiaotong_array, R.array.career_jinshuyelianzhizao_array, R.array.career_huagong_array, R.array.career_jixiejiagongzhizao_array, R.array.career_yinshua_array, R.array.career_jidianzhuangpei_array, R.array.career_jixieweixiu_array, R.array.career_dianlianzhuang_array,
                R.array.career_dianzizhizaozhuangpei_array, R.array.career_jiancaiboli_array, R.array.career_mucaizaozhi_array, R.array.career_xiangjiaosuliao_array, R.array.career_yingshizhizuo_array, R.array.career_jianyanjiliang_array, R.array.career_shebeianzhuang_array, R.array.career_gongyipinbaoshijiagong_array};
        // The loop is bounded by labels.length. If iconIds were shorter, it would throw
        // ArrayIndexOutOfBoundsException, and extra ids would be ignored. Keys are stored exactly
        // as written, so a lookup must match the space in "美容 /美发" and the trailing space in
        // "司机/起重 ". All 71 labels are distinct, so no put overwrites an earlier one.
        for(int i=0; i<labels.length;i++) {
            map.put(labels[i],iconIds[i]);
        }
        // A HashMap does not keep insertion order, so iterating the returned map does not give the
        // labels in their array order.
        return map;
    }
}
