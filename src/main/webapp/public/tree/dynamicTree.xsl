<?xml version="1.0" encoding="UTF-8"?>
<!--
  动态树样式 (J47): 把 XmlTreeBLH 的 <nodes><node id displayName parentId isLeaf level inputType/>…</nodes>
  (按层次先序排列) 显示在 tree 标签的 iframe 中, 并提供标签生成的父页面函数所调用的接口:
  getCode() getName() getLevel() isLeaf(code) getCheckedCode() getCheckedName()
  getParentCode(code) getParentName(code) getChildCodes(code) getChildNames(code)。
  点击节点后调用父页面的 <name>_process() (若已定义)。
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>

  <xsl:template match="/">
    <html>
      <head>
        <title>tree</title>
        <script type="text/javascript"><![CDATA[
var curNode = null;
function nodeOf(code) { return document.getElementById("n_" + code); }
function attr(n, a) { return n ? n.getAttribute(a) : ""; }
function allNodes() { return document.getElementById("treeRoot").getElementsByTagName("div"); }
function getCode() { return attr(curNode, "code"); }
function getName() { return attr(curNode, "mc"); }
function getLevel() { return attr(curNode, "level"); }
function isLeaf(code) { return attr(nodeOf(code), "leaf") == "1"; }
function checkedInputs() {
  var r = [], ins = document.getElementById("treeRoot").getElementsByTagName("input");
  for (var i = 0; i < ins.length; i++) if (ins[i].checked) r.push(ins[i]);
  return r;
}
function getCheckedCode() {
  var c = checkedInputs(), r = [];
  for (var i = 0; i < c.length; i++) r.push(c[i].value);
  if (c.length > 0 && c[0].type == "radio") return r[0];
  return r;
}
function getCheckedName() {
  var c = checkedInputs(), r = [];
  for (var i = 0; i < c.length; i++) r.push(attr(nodeOf(c[i].value), "mc"));
  if (c.length > 0 && c[0].type == "radio") return r[0];
  return r;
}
function getParentCode(code) { return attr(nodeOf(code), "pid"); }
function getParentName(code) { return attr(nodeOf(getParentCode(code)), "mc"); }
function children(code, a) {
  var r = [], ns = allNodes();
  for (var i = 0; i < ns.length; i++) if (ns[i].getAttribute("pid") == code) r.push(ns[i].getAttribute(a));
  return r;
}
function getChildCodes(code) { return children(code, "code"); }
function getChildNames(code) { return children(code, "mc"); }
// 展开/收起子节点
function toggle(code) {
  var ns = allNodes(), show = null;
  for (var i = 0; i < ns.length; i++) {
    if (ns[i].getAttribute("pid") == code) {
      if (show == null) show = (ns[i].style.display == "none");
      ns[i].style.display = show ? "" : "none";
      if (!show) hideAll(ns[i].getAttribute("code"));
    }
  }
}
function hideAll(code) {
  var ns = allNodes();
  for (var i = 0; i < ns.length; i++) if (ns[i].getAttribute("pid") == code) { ns[i].style.display = "none"; hideAll(ns[i].getAttribute("code")); }
}
function clickNode(code) {
  if (curNode) curNode.style.fontWeight = "";
  curNode = nodeOf(code);
  curNode.style.fontWeight = "bold";
  if (!isLeaf(code)) toggle(code);
  var prefix = "";
  try { if (window.frameElement) prefix = window.frameElement.id.replace(/tree$/, ""); } catch (e) {}
  try { if (window.parent && typeof window.parent[prefix + "process"] == "function") window.parent[prefix + "process"](); } catch (e) {}
}
// IE 的 document.frames('id') 在父页面中的等价写法
try { if (window.parent && !window.parent.document.frames) window.parent.document.frames = function (id) { return window.parent.document.getElementById(id).contentWindow; }; } catch (e) {}
]]></script>
      </head>
      <body style="margin:2px; font-size:12px">
        <div id="treeRoot">
          <xsl:apply-templates select="nodes/node"/>
        </div>
      </body>
    </html>
  </xsl:template>

  <xsl:template match="node">
    <div id="n_{@id}" code="{@id}" pid="{@parentId}" mc="{@displayName}" level="{@level}" leaf="{@isLeaf}"
         style="padding-left:{number(@level) * 16}px">
      <xsl:if test="number(@level) &gt; 1">
        <xsl:attribute name="style">padding-left:<xsl:value-of select="number(@level) * 16"/>px; display:none</xsl:attribute>
      </xsl:if>
      <xsl:choose>
        <xsl:when test="@inputType='checkbox'">
          <input type="checkbox" name="treeChoice" value="{@id}"/>
        </xsl:when>
        <xsl:when test="@inputType='radio'">
          <input type="radio" name="treeChoice" value="{@id}"/>
        </xsl:when>
      </xsl:choose>
      <a href="javascript:void(0)" onclick="clickNode('{@id}')">
        <xsl:if test="@isLeaf='0'">[+] </xsl:if>
        <xsl:value-of select="@displayName"/>
      </a>
    </div>
  </xsl:template>
</xsl:stylesheet>
