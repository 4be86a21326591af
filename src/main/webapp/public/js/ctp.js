/*
 * ctp.js - 页面脚本: 项目标签 (gov.velnevia.taxweb.tag, dynamicTree.TreeTag, workflow.tag) 生成的 HTML
 * 所调用的函数, 以及门户菜单、树和 AJAX 取数的公共函数。
 * 服务端地址 (应用部署在根路径 /):
 *   /servlet/codeSelectServer  /servlet/codeServer  /servlet/codeTextNsrsbmServlet
 *   /servlet/swjgSelectListServlet  /servlet/swryghSwrydmServlet  /workflow/wfSjgzlAction.do
 */

/* ========================== 公共 ========================== */

var CTP_CONTEXT = "";

// IE 的 document.frames('id') (tree 标签生成的函数使用)
if (!document.frames || typeof document.frames != "function") {
  document.frames = function (id) {
    var f = document.getElementById(id);
    return f ? f.contentWindow : window.frames[id];
  };
}

// IE 把带 name 的控件当作全局变量: textcode 标签生成的 codecheck('x',this,xname,...) 直接引用名称框 xname
document.addEventListener("DOMContentLoaded", function () {
  var els = document.getElementsByTagName("input");
  for (var i = 0; i < els.length; i++) {
    var n = els[i].name;
    if (n && /^[A-Za-z_$][\w$]*name$/.test(n) && !(n in window)) window[n] = els[i];
  }
});

// textdate 标签的日期控件: 提示输入格式 (校验由 blurValue 完成)
function WdatePicker(el, fmt) {
  if (el && !el.placeholder && fmt) el.placeholder = fmt.replace("%Y", "YYYY").replace("%M", "MM").replace("%D", "DD");
}

// 事件源 (标签生成的处理函数不带参数, 从 window.event 取)
function ctpEventSource() {
  var e = window.event;
  return e ? (e.srcElement || e.target) : null;
}

// 同步/异步取文本
function ctpGet(url, callback) {
  var xhr = new XMLHttpRequest();
  xhr.open("GET", url, callback != null);
  if (callback != null) {
    xhr.onreadystatechange = function () {
      if (xhr.readyState == 4) callback(xhr.status == 200 ? xhr.responseText : null, xhr.status);
    };
    xhr.send(null);
    return null;
  }
  xhr.send(null);
  return xhr.status == 200 ? xhr.responseText : null;
}

function ctpParseXml(text) {
  if (text == null) return null;
  var doc = new DOMParser().parseFromString(text.replace(/^\s+/, ""), "text/xml");
  if (doc.getElementsByTagName("parsererror").length > 0) return null;
  return doc;
}

function ctpEscape(s) {
  return String(s == null ? "" : s).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;");
}

function ctpText(node) {
  return node ? (node.textContent || node.text || "") : "";
}

function ctpField(form, name) {
  if (!form) return null;
  var f = form.elements[name];
  return (f && f.length && !f.tagName) ? f[0] : f;
}

// 设置隐藏框的值并执行其 onpropertychange (IE 的属性变化事件)
function ctpSetValue(el, value) {
  if (!el) return;
  el.value = value;
  var code = el.getAttribute("onpropertychange");
  if (code) new Function(code).call(el);
}

// 取 XML 并按 XSL 显示在 container 中; xslUrl 为空时用 XML 中 xml-stylesheet 指令的 href (相对 XML 地址)
function ctpXslTransform(xmlUrl, xslUrl, container) {
  ctpGet(xmlUrl, function (text, status) {
    var xml = ctpParseXml(text);
    if (xml == null) {
      container.innerHTML = "取数失败 (" + status + ")";
      return;
    }
    var href = xslUrl;
    if (!href) {
      for (var n = xml.firstChild; n != null; n = n.nextSibling) {
        if (n.nodeType == 7 && n.target == "xml-stylesheet") {
          var m = /href\s*=\s*["']([^"']+)["']/.exec(n.data);
          if (m) href = new URL(m[1], new URL(xmlUrl, window.location.href)).href;
        }
      }
    }
    if (!href || typeof XSLTProcessor == "undefined") {
      container.innerHTML = "<pre>" + ctpEscape(text) + "</pre>";
      return;
    }
    ctpGet(href, function (xslText) {
      var xsl = ctpParseXml(xslText);
      var proc = new XSLTProcessor();
      proc.importStylesheet(xsl);
      var frag = proc.transformToFragment(xml, document);
      container.innerHTML = "";
      container.appendChild(frag);
    });
  });
}

// 我的收藏: myFavoriteAction.do?method=query 的 <dataset><xmlbox><box/><xmlrow><xmlcol name=…/></xmlrow></xmlbox></dataset>
function ctpLoadFavorites(url, container) {
  ctpGet(url, function (text) {
    var xml = ctpParseXml(text);
    if (xml == null) { container.innerHTML = ""; return; }
    var html = [], boxes = xml.getElementsByTagName("xmlbox");
    for (var i = 0; i < boxes.length; i++) {
      html.push("<div>" + ctpEscape(ctpText(boxes[i].getElementsByTagName("box")[0])) + "<ul>");
      var rows = boxes[i].getElementsByTagName("xmlrow");
      for (var j = 0; j < rows.length; j++) {
        var col = {}, cols = rows[j].getElementsByTagName("xmlcol");
        for (var k = 0; k < cols.length; k++) col[cols[k].getAttribute("name")] = ctpText(cols[k]);
        // 新建分组时的占位行没有菜单地址
        if (!col.url || col.url == "null") continue;
        var target = col.target && col.target != "null" ? col.target : "main";
        html.push("<li><a href=\"" + ctpEscape(CTP_CONTEXT + col.url) + "\" target=\"" + ctpEscape(target) + "\">"
                  + ctpEscape(col.menu_name) + "</a></li>");
      }
      html.push("</ul></div>");
    }
    container.innerHTML = html.join("");
  });
}

/* ========================== 分页 (pagetools / table 标签) ========================== */

// pagetools: 表单字段 page_current, page_total, rowcount_current, rowcount_totle, page_go
function initPageTools(formName, pageNo, totalPages, totalRecords, pageSize) {
  var f = document.forms[formName];
  if (!f) return;
  if (ctpField(f, "page_current")) ctpField(f, "page_current").value = pageNo > 0 ? pageNo : 1;
  if (ctpField(f, "page_total")) ctpField(f, "page_total").value = totalPages;
  if (ctpField(f, "rowcount_totle")) ctpField(f, "rowcount_totle").value = totalRecords;
  if (pageSize > 0 && ctpField(f, "rowcount_current")) ctpField(f, "rowcount_current").value = pageSize;
  var enable = function (n, on) { var b = ctpField(f, n); if (b) b.disabled = !on; };
  enable("btn_first", pageNo > 1);
  enable("btn_previous", pageNo > 1);
  enable("btn_next", pageNo < totalPages);
  enable("btn_end", pageNo < totalPages);
  enable("btn_go", totalPages > 1);
}

// 取分页字段所在的表单; name 为 table 标签的名称 (pagetools 时为空)
function ctpPageForm(name) {
  var field = name ? name + "_page_current" : "page_current";
  for (var i = 0; i < document.forms.length; i++) if (ctpField(document.forms[i], field)) return document.forms[i];
  return null;
}

function ctpGoPage(name, page) {
  var f = ctpPageForm(name);
  if (!f) return;
  var prefix = name ? name + "_" : "";
  var total = parseInt(ctpField(f, prefix + "page_total") ? ctpField(f, prefix + "page_total").value : "1", 10) || 1;
  if (page > total) page = total;
  if (page < 1) page = 1;
  ctpField(f, prefix + "page_current").value = page;
  f.submit();
}

function ctpCurPage(name) {
  var f = ctpPageForm(name);
  var field = f ? ctpField(f, (name ? name + "_" : "") + "page_current") : null;
  return field ? (parseInt(field.value, 10) || 1) : 1;
}

function firstPage(name) { ctpGoPage(name, 1); }
function previousPage(name) { ctpGoPage(name, ctpCurPage(name) - 1); }
function nextPage(name) { ctpGoPage(name, ctpCurPage(name) + 1); }
function endPage(name) {
  var f = ctpPageForm(name);
  var t = f ? ctpField(f, (name ? name + "_" : "") + "page_total") : null;
  ctpGoPage(name, t ? (parseInt(t.value, 10) || 1) : 1);
}
function GoToPage(name) {
  var f = ctpPageForm(name);
  var g = f ? ctpField(f, (name ? name + "_" : "") + "page_go") : null;
  var p = g ? parseInt(g.value, 10) : NaN;
  if (isNaN(p)) { alert("请输入页码"); return; }
  ctpGoPage(name, p);
}

// table 标签的全选框: 勾选/取消同一表格的所有选择框
function SelectAll(box, name) {
  var form = box.form;
  var els = form ? form.elements : document.getElementsByTagName("input");
  for (var i = 0; i < els.length; i++) {
    var e = els[i];
    if (e.type == "checkbox" && e != box && (!name || (e.name && e.name.indexOf(name) == 0))) e.checked = box.checked;
  }
}

/* ========================== 输入校验 (text / textarea / textdate 标签) ========================== */

// 键入时按数据类型去掉非法字符
function changeValue(el, datatype) {
  var v = el.value;
  if (datatype == "integer") v = v.replace(/[^\d-]/g, "");
  else if (datatype == "decimal") v = v.replace(/[^\d.-]/g, "");
  else if (datatype == "date" || datatype == "yearmonth" || datatype == "year") v = v.replace(/[^\d-]/g, "");
  if (v != el.value) el.value = v;
  return true;
}

// 离开时校验: integer/decimal (最大长度, 小数位), date/yearmonth/year, email, nullmode (长度)
function blurValue(el, type, maxlen, dotlen) {
  var v = el.value;
  if (el.getAttribute("isneed") == "1" && v == "") { return true; }
  if (v == "") return true;
  var ok = true, msg = "";
  if (type == "integer") {
    ok = /^-?\d+$/.test(v) && (!maxlen || v.replace("-", "").length <= maxlen);
    msg = "请输入整数";
  } else if (type == "decimal") {
    var dl = dotlen == null ? 2 : dotlen;
    ok = new RegExp("^-?\\d+(\\.\\d{0," + dl + "})?$").test(v) && (!maxlen || v.replace(/[-.]/g, "").length <= maxlen);
    msg = "请输入最多 " + dl + " 位小数的数字";
  } else if (type == "date") {
    ok = /^\d{4}-\d{1,2}-\d{1,2}$/.test(v) && !isNaN(new Date(v.replace(/-/g, "/")).getTime());
    msg = "日期格式为 YYYY-MM-DD";
  } else if (type == "yearmonth") {
    ok = /^\d{4}-\d{1,2}$/.test(v);
    msg = "年月格式为 YYYY-MM";
  } else if (type == "year") {
    ok = /^\d{4}$/.test(v);
    msg = "年份格式为 YYYY";
  } else if (type == "email") {
    ok = /^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(v);
    msg = "电子邮件格式不正确";
  } else if (type == "nullmode") {
    ok = !maxlen || v.length <= maxlen;
    msg = "长度不能超过 " + maxlen;
  }
  if (!ok) { alert(msg); el.focus(); }
  return ok;
}

// textcode: 代码长度检查, 为真时再做 codecheck
function checklength(el, len, codename, onchangename) {
  if (len > 0 && el.value.length > len) {
    alert((codename ? codename + ": " : "") + "代码长度不能超过 " + len);
    return false;
  }
  return true;
}

/* ========================== 代码帮助 (textcode / textcodeswry / textcodeznjg 标签) ========================== */

var ctpCodeCache = {};

// /servlet/codeServer 的 <root><rows><id/><name/></rows></root>
// filter: 缓存码表为 "列|运算|值 and …"; 否则为 SQL 条件 (如 textcodeswry 的 swjg_dm in (…)), 接在 "where 1=1" 之后, 故前加 " and "
function ctpCodeList(key, filter) {
  var ck = key + "|" + (filter || "");
  if (ctpCodeCache[ck]) return ctpCodeCache[ck];
  var cf = filter || "";
  if (cf != "" && cf.indexOf("|") < 0 && !/^\s*and\s/i.test(cf)) cf = " and " + cf;
  var text = ctpGet(CTP_CONTEXT + "/servlet/codeServer?confkey=" + encodeURIComponent(key)
                    + "&curentfilter=" + encodeURIComponent(cf), null);
  var xml = ctpParseXml(text), list = [];
  if (xml != null) {
    var rows = xml.getElementsByTagName("rows");
    for (var i = 0; i < rows.length; i++) {
      list.push({ id: ctpText(rows[i].getElementsByTagName("id")[0]), name: ctpText(rows[i].getElementsByTagName("name")[0]) });
    }
    var err = xml.getElementsByTagName("errtext");
    if (err.length > 0 && list.length == 0) list.error = ctpText(err[0]);
  }
  ctpCodeCache[ck] = list;
  return list;
}

// 弹出候选列表, 选中后调用 onpick(item)
function ctpPopup(anchor, items, onpick) {
  ctpPopupClose();
  var div = document.createElement("div");
  div.id = "ctpPopup";
  div.style.cssText = "position:absolute;background:#fff;border:1px solid #666;max-height:200px;overflow:auto;z-index:100;font-size:12px";
  var r = anchor.getBoundingClientRect();
  div.style.left = (r.left + window.pageXOffset) + "px";
  div.style.top = (r.bottom + window.pageYOffset) + "px";
  for (var i = 0; i < items.length; i++) {
    var a = document.createElement("div");
    a.style.cssText = "cursor:pointer;padding:1px 4px";
    a.appendChild(document.createTextNode(items[i].id + " " + items[i].name));
    (function (item) {
      a.onmousedown = function () { onpick(item); ctpPopupClose(); };
    })(items[i]);
    div.appendChild(a);
  }
  if (items.length == 0) div.appendChild(document.createTextNode("无匹配的代码"));
  document.body.appendChild(div);
}

function ctpPopupClose() {
  var d = document.getElementById("ctpPopup");
  if (d) d.parentNode.removeChild(d);
}

document.addEventListener("click", function (e) {
  var d = document.getElementById("ctpPopup");
  if (d && !d.contains(e.target)) ctpPopupClose();
});

function ctpOnchange(onchangename, el) {
  if (onchangename && typeof window[onchangename] == "function") window[onchangename](el);
}

// 键入/双击时列出匹配的代码
function codehelp(key, codeEl, nameEl, filter, onchangename) {
  var list = ctpCodeList(key, filter), v = codeEl.value, items = [];
  for (var i = 0; i < list.length; i++) {
    if (v == "" || list[i].id.indexOf(v) == 0 || list[i].name.indexOf(v) >= 0) items.push(list[i]);
  }
  ctpPopup(codeEl, items, function (item) {
    codeEl.value = item.id;
    if (nameEl) nameEl.value = item.name;
    ctpOnchange(onchangename, codeEl);
  });
}

// 代码变化时校验并带出名称
function codecheck(name, el, nameEl, value, filter, onchangename) {
  if (!nameEl) nameEl = document.getElementsByName(name + "name")[0];
  if (value == "") { if (nameEl) nameEl.value = ""; return true; }
  var key = el.getAttribute("datasourcekey");
  var list = ctpCodeList(key || ctpCodeKeyOf(el), filter);
  for (var i = 0; i < list.length; i++) {
    if (list[i].id == value) {
      if (nameEl) nameEl.value = list[i].name;
      ctpOnchange(onchangename, el);
      return true;
    }
  }
  if (nameEl) nameEl.value = "";
  alert("代码 " + value + " 不存在");
  return false;
}

// 从 onkeyup 属性中取代码帮助的键 (codehelp('key',...))
function ctpCodeKeyOf(el) {
  var m = /codehelp\('([^']*)'/.exec(el.getAttribute("onkeyup") || "");
  return m ? m[1] : "";
}

/* ========================== 下拉选择 (textselect / textselectone 标签) ========================== */

function ctpSelectItems(selectname) {
  var sel = document.getElementsByName(selectname)[0], items = [];
  if (sel) for (var i = 0; i < sel.options.length; i++) items.push({ id: sel.options[i].value, name: sel.options[i].text });
  return items;
}

function showSelect(el, selectname, namefield, tablewidth, codewidth, namewidth) {
  ctpPopup(el, ctpSelectItems(selectname), function (item) {
    el.value = item.id;
    var n = document.getElementsByName(namefield)[0];
    if (n) n.value = item.name;
  });
}

function CheckCodeInput(el, selectname, namefield) {
  var items = ctpSelectItems(selectname), n = document.getElementsByName(namefield)[0];
  if (el.value == "") { if (n) n.value = ""; return true; }
  for (var i = 0; i < items.length; i++) {
    if (items[i].id == el.value) { if (n) n.value = items[i].name; return true; }
  }
  if (n) n.value = "";
  alert("代码 " + el.value + " 不在可选范围内");
  return false;
}

function showSelect_new(el, selectname, tablewidth, codewidth, namewidth) {
  ctpPopup(el, ctpSelectItems(selectname), function (item) { el.value = item.id; });
}

function CheckCodeInput_new(el, selectname) {
  if (el.value == "") return true;
  var items = ctpSelectItems(selectname);
  for (var i = 0; i < items.length; i++) if (items[i].id == el.value) return true;
  alert("代码 " + el.value + " 不在可选范围内");
  return false;
}

// textselectone: 变化前后的钩子, 页面可定义 <property>_before(el) / <property>_after(el)
function css_select_onchange_before(el, property) {
  if (typeof window[property + "_before"] == "function") return window[property + "_before"](el);
  return true;
}

function css_select_onchange(el, property) {
  if (typeof window[property + "_after"] == "function") return window[property + "_after"](el);
  return true;
}

/* ========================== AJAX 代码选择框 (codeselect / selectajax / elselectajax 标签) ========================== */

var clsDynamicSelect$data = {};

// /servlet/codeSelectServer 的 <selects><select id parentCol level><item dm mc pdm/></select></selects>
function clsDynamicSelect$load(el) {
  var prikey = el.getAttribute("prikey") || "";
  var filter = el.getAttribute("curentfilter") || "";
  var ck = prikey + "|" + filter;
  if (clsDynamicSelect$data[ck]) return clsDynamicSelect$data[ck];
  var text = ctpGet(CTP_CONTEXT + "/servlet/codeSelectServer?prikey=" + encodeURIComponent(prikey)
                    + "&curentfilter=" + encodeURIComponent(filter), null);
  var xml = ctpParseXml(text), list = [];
  if (xml != null) {
    var items = xml.getElementsByTagName("item");
    for (var i = 0; i < items.length; i++) {
      list.push({ id: items[i].getAttribute("dm"), name: items[i].getAttribute("mc"), pid: items[i].getAttribute("pdm") });
    }
  }
  clsDynamicSelect$data[ck] = list;
  return list;
}

// 父控件的值 (parentctrl 为父控件名称) 限定子控件的候选项
function clsDynamicSelect$items(el, text) {
  var list = clsDynamicSelect$load(el), parent = el.getAttribute("parentctrl"), pv = null, items = [];
  if (parent) {
    var p = document.getElementsByName(parent)[0];
    if (p) pv = p.getAttribute("realvalue") || p.value;
  }
  for (var i = 0; i < list.length; i++) {
    var it = list[i];
    if (pv != null && pv != "" && it.pid != null && it.pid != pv) continue;
    if (text && it.id.indexOf(text) != 0 && it.name.indexOf(text) < 0) continue;
    items.push(it);
  }
  return items;
}

function clsDynamicSelect$pick(el, item) {
  el.setAttribute("realvalue", item.id);
  el.value = item.id;
  var nameEl = document.getElementsByName(el.name + "_name")[0];
  if (nameEl) nameEl.value = item.name;
  else el.value = item.name;
  clsDynamicSelect$clearChildren(el);
  var cb = el.getAttribute("callBack");
  if (cb && typeof window[cb] == "function") window[cb](el, item.id, item.name);
}

function clsDynamicSelect$showAllItem() {
  var el = ctpEventSource();
  if (!el || el.readOnly) return;
  ctpPopup(el, clsDynamicSelect$items(el, ""), function (item) { clsDynamicSelect$pick(el, item); });
}

function clsDynamicSelect$findNames() {
  var el = ctpEventSource();
  if (!el || el.readOnly) return;
  ctpPopup(el, clsDynamicSelect$items(el, el.value), function (item) { clsDynamicSelect$pick(el, item); });
}

function clsDynamicSelect$onSelectLostFocus() {
  var el = ctpEventSource();
  setTimeout(ctpPopupClose, 200);
  if (!el) return;
  if (el.value == "") { el.setAttribute("realvalue", ""); return; }
  // 手工输入的代码: 按代码带出名称
  var list = clsDynamicSelect$load(el);
  for (var i = 0; i < list.length; i++) {
    if (list[i].id == el.value || list[i].name == el.value) {
      el.setAttribute("realvalue", list[i].id);
      var nameEl = document.getElementsByName(el.name + "_name")[0];
      if (nameEl) nameEl.value = list[i].name;
      return;
    }
  }
}

// childCtrl: "子控件名_主键;子控件名" 以, 分隔; 清空子控件的值
function clsDynamicSelect$clearChildren(el) {
  var child = el.getAttribute("childCtrl");
  if (!child) return;
  var parts = child.split(/[,;]/);
  for (var i = 0; i < parts.length; i++) {
    var c = document.getElementsByName(parts[i])[0];
    if (c && c != el) {
      c.value = "";
      c.setAttribute("realvalue", "");
      var n = document.getElementsByName(parts[i] + "_name")[0];
      if (n) n.value = "";
    }
  }
}

function clsDynamicSelect$clearChildCtrlValue() {
  var el = ctpEventSource();
  if (el) clsDynamicSelect$clearChildren(el);
}

/* ========================== 纳税人识别号 (codetextnsrsbm 标签) ========================== */

// 获得焦点时, 若已取回管理码列表则显示
function showSelect_nsrsbm(el, selectName, textname) {
  var sel = document.getElementsByName(selectName)[0];
  if (sel && sel.options.length > 1) {
    document.getElementById("nsrsbm_span").style.display = "";
    sel.style.display = "";
    sel.disabled = false;
  }
}

// 回车: 经 /servlet/codeTextNsrsbmServlet 取该识别号的管理码, 一个时直接带出, 多个时列出选择
function resEnterbq(el, textname) {
  var e = window.event;
  if (e && e.keyCode != 13) return;
  if (e && e.preventDefault) e.preventDefault();
  var html = ctpGet(CTP_CONTEXT + "/servlet/codeTextNsrsbmServlet?nsrsbm=" + encodeURIComponent(el.value)
                    + "&name=" + encodeURIComponent(el.name), null);
  var span = document.getElementById("nsrsbm_span");
  if (html == null || !span) return;
  span.innerHTML = html;
  var sel = document.getElementsByName(el.name + "_selectx")[0];
  var target = document.getElementsByName(textname)[0];
  if (!sel || sel.options.length == 0) { alert("没有找到该纳税人"); return; }
  if (sel.options.length == 1) {
    if (target) target.value = sel.options[0].value;
    return;
  }
  span.style.display = "";
  sel.style.display = "";
  sel.disabled = false;
  sel.onchange = function () { if (target) target.value = sel.value; };
  if (target) target.value = sel.value;
}

/* ========================== 税务机关下拉 (swjgselectlist 标签) ========================== */

function swjgsjqxselect(el, mode, zndm) {
  var html = ctpGet(CTP_CONTEXT + "/servlet/swjgSelectListServlet?cxtjswjgdm=" + encodeURIComponent(el.value)
                    + "&mode=" + encodeURIComponent(mode) + "&zndm=" + encodeURIComponent(zndm)
                    + "&name=" + encodeURIComponent(el.name), null);
  var span = document.getElementById("swjgselect_span");
  if (html != null && span) {
    // 返回内容自带 <span id="swjgselect_span">, 替换原来的 span
    var box = document.createElement("div");
    box.innerHTML = html;
    var inner = box.querySelector("#swjgselect_span");
    span.innerHTML = inner ? inner.innerHTML : html;
  }
}

/* ========================== 工号转人员代码 (swryghswrydm 标签) ========================== */

function getSwrydmbySwrygh(el, name, mode) {
  var e = window.event;
  if (e && e.keyCode != 13) return;
  if (e && e.preventDefault) e.preventDefault();
  var html = ctpGet(CTP_CONTEXT + "/servlet/swryghSwrydmServlet?swrygh=" + encodeURIComponent(el.value)
                    + "&opt=" + encodeURIComponent(mode) + "&textname=" + encodeURIComponent(name), null);
  // 每个标签后紧跟一个 swrygh2swrydm_span; 取本输入框后面的那个
  var span = el.nextSibling;
  while (span && !(span.id == "swrygh2swrydm_span")) span = span.nextSibling;
  if (!span) span = document.getElementById("swrygh2swrydm_span");
  if (html != null && span) {
    span.innerHTML = html;
    var ins = span.getElementsByTagName("input");
    for (var i = 0; i < ins.length; i++) { ins[i].disabled = false; ins[i].style.display = ""; }
  }
}

/* ========================== 通用树 (/servlet/getTreeServlet 的 TREENODES) ========================== */

// 在 container 中显示树, 点击中间节点时按 rootid 逐级取子节点; onclick(node) 为点击回调
function ctpLoadTree(container, baseUrl, onclick) {
  container.innerHTML = "";
  container.ctpTreeUrl = baseUrl;
  container.ctpTreeClick = onclick;
  ctpTreeExpand(container, container, "-1");
}

function ctpTreeExpand(container, holder, rootid) {
  var url = container.ctpTreeUrl + (container.ctpTreeUrl.indexOf("?") >= 0 ? "&" : "?") + "rootid=" + encodeURIComponent(rootid);
  ctpGet(url, function (text) {
    var xml = ctpParseXml(text);
    if (xml == null) { holder.appendChild(document.createTextNode("取数失败")); return; }
    var root = xml.documentElement, nodes = [];
    for (var n = root.firstChild; n != null; n = n.nextSibling) if (n.nodeType == 1) nodes.push(n);
    // 逐级加载时, 返回的根节点即被展开的节点本身: 只显示它的子节点
    if (rootid != "-1" && nodes.length == 1 && nodes[0].getAttribute("NodeID") == rootid) {
      var kids = [];
      for (var c = nodes[0].firstChild; c != null; c = c.nextSibling) if (c.nodeType == 1) kids.push(c);
      nodes = kids;
    }
    var ul = document.createElement("ul");
    ul.style.cssText = "list-style:none;padding-left:16px;margin:0";
    for (var i = 0; i < nodes.length; i++) ul.appendChild(ctpTreeNode(container, nodes[i]));
    holder.appendChild(ul);
  });
}

function ctpTreeNode(container, x) {
  var li = document.createElement("li");
  var id = x.getAttribute("NodeID"), text = x.getAttribute("TEXT"), leaf = x.getAttribute("SortID") == "1";
  var img = document.createElement("img");
  img.src = CTP_CONTEXT + (x.getAttribute("ImageUrl") || "/webctrl_client/1_0/treeimages/leaf.gif");
  li.appendChild(img);
  if (x.getAttribute("CheckBox") == "True" || x.getAttribute("RadioBox") == "True") {
    var box = document.createElement("input");
    box.type = x.getAttribute("CheckBox") == "True" ? "checkbox" : "radio";
    box.name = "ctpTreeChoice";
    box.value = id;
    box.checked = x.getAttribute("checked") == "True";
    li.appendChild(box);
  }
  var a = document.createElement("a");
  a.href = "javascript:void(0)";
  a.title = x.getAttribute("ToolTip") || "";
  a.appendChild(document.createTextNode((leaf ? "" : "[+] ") + text));
  a.onclick = function () {
    if (!leaf) {
      if (li.ctpLoaded) {
        var sub = li.getElementsByTagName("ul")[0];
        if (sub) sub.style.display = sub.style.display == "none" ? "" : "none";
      } else {
        li.ctpLoaded = true;
        var kids = [];
        for (var c = x.firstChild; c != null; c = c.nextSibling) if (c.nodeType == 1) kids.push(c);
        if (kids.length > 0) {
          var ul = document.createElement("ul");
          ul.style.cssText = "list-style:none;padding-left:16px;margin:0";
          for (var i = 0; i < kids.length; i++) ul.appendChild(ctpTreeNode(container, kids[i]));
          li.appendChild(ul);
        } else {
          ctpTreeExpand(container, li, id);
        }
      }
    }
    if (container.ctpTreeClick) container.ctpTreeClick({ id: id, text: text, leaf: leaf, parent: x.getAttribute("zt") });
  };
  li.appendChild(a);
  return li;
}

function ctpTreeChecked(container) {
  var r = [], ins = container.getElementsByTagName("input");
  for (var i = 0; i < ins.length; i++) if (ins[i].checked) r.push(ins[i].value);
  return r;
}

/* ========================== 动态字段控制 (/dynamicValidAction.do) ========================== */

// <dataset><data><validname/><validdes/><ifmultiple/><ifhidden/><ifmust/><ifreadonly/></data></dataset>
function ctpApplyDynamicValid(url, form, info) {
  ctpGet(url, function (text) {
    var xml = ctpParseXml(text);
    if (xml == null) { if (info) info.innerHTML = "没有取到规则"; return; }
    var rows = xml.getElementsByTagName("data"), html = [];
    for (var i = 0; i < rows.length; i++) {
      var g = function (t) { return ctpText(rows[i].getElementsByTagName(t)[0]); };
      var name = g("validname"), el = form ? form.elements[name] : null;
      if (el) {
        if (g("ifhidden") == "1") el.style.display = "none";
        if (g("ifreadonly") == "1") el.readOnly = true;
        if (g("ifmust") == "1") { el.setAttribute("isneed", "1"); el.title = "必录"; }
      }
      html.push("<li>" + ctpEscape(name) + " " + ctpEscape(g("validdes")) + ": 隐藏=" + g("ifhidden")
                + " 必录=" + g("ifmust") + " 只读=" + g("ifreadonly") + " 多行=" + g("ifmultiple") + "</li>");
    }
    if (info) info.innerHTML = html.length ? "<ul>" + html.join("") + "</ul>" : "没有规则";
  });
}

/* ========================== 工作流标签 (wf:toolbar / wf:source) ========================== */

// 保存/提交/退回/作废: 置 SYSdealMethod 后把所在表单提交到 /workflow/wfSjgzlAction.do; 查看流程: 打开流程图
function fn_gzl_goDeal(method) {
  var field = document.getElementsByName("SYSdealMethod")[0];
  if (method == "viewflow") {
    var lcslh = document.getElementsByName("SYSlcslh")[0];
    window.open(CTP_CONTEXT + "/workflow/workFlowGraphAction.do?proId=" + encodeURIComponent(lcslh ? lcslh.value : ""), "_blank");
    return;
  }
  if (method == "delete" && !confirm("确定作废?")) return;
  if (method == "sendback" && !confirm("确定退回?")) return;
  if (!field) { alert("页面缺少工作流字段"); return; }
  field.value = method;
  var form = field.form || document.forms[0];
  form.action = CTP_CONTEXT + "/workflow/wfSjgzlAction.do";
  form.method = "post";
  form.submit();
}
