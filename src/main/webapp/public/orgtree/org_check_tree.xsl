<?xml version="1.0" encoding="UTF-8"?>
<!--
  机构职能树样式 (J49, 复选): 把 OrgCreateTreeServlet 的 <root><navi dwdm father layer son leaf title/>…</root>
  显示为按层缩进的机构列表, 每个机构前一个 checkbox (name="dwdm", value=机构代码)。
  father="0" 为根; 子节点按 father 挂在父节点下。
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>
  <xsl:key name="byFather" match="navi" use="@father"/>

  <xsl:template match="/">
    <div class="orgtree">
      <xsl:apply-templates select="root/navi[@father='0' or not(@father = ../navi/@dwdm)]"/>
    </div>
  </xsl:template>

  <xsl:template match="navi">
    <div style="padding-left:{number(@layer) * 16}px">
      <input type="checkbox" name="dwdm" value="{@dwdm}" title="{@title}"/>
      <xsl:value-of select="@title"/>
      <xsl:if test="number(@son) &gt; 0"> (<xsl:value-of select="@son"/>)</xsl:if>
    </div>
    <xsl:apply-templates select="key('byFather', @dwdm)[@dwdm != current()/@dwdm]"/>
  </xsl:template>
</xsl:stylesheet>
