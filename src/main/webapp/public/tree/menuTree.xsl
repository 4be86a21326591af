<?xml version="1.0" encoding="UTF-8"?>
<!--
  主菜单树样式 (J03): 把 CreateTreeServlet/TreeCreator 输出的
  <entity id><description/><isRootMenu/><nodetype>node|leaf</nodetype><channelType/><target/>[<windowhref/>]<contents/></entity>
  转成嵌套列表; 叶子节点链接 windowhref (默认在 main 窗口打开), 旁边的 [收藏] 链接把该功能加入我的收藏。
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>

  <xsl:template match="/">
    <ul class="menutree">
      <xsl:apply-templates select="entity"/>
    </ul>
  </xsl:template>

  <xsl:template match="entity">
    <xsl:choose>
      <xsl:when test="nodetype='leaf'">
        <li>
          <xsl:choose>
            <xsl:when test="windowhref">
              <a href="{windowhref}" id="menu_{@id}">
                <xsl:attribute name="target">
                  <xsl:choose>
                    <xsl:when test="normalize-space(target)!=''"><xsl:value-of select="normalize-space(target)"/></xsl:when>
                    <xsl:otherwise>main</xsl:otherwise>
                  </xsl:choose>
                </xsl:attribute>
                <xsl:value-of select="description"/>
              </a>
              <xsl:text> </xsl:text>
              <a href="/myFavoriteAction.do?method=queryFavoriteGroup&amp;gndm={@id}&amp;cdbm={description}" target="main" title="加入我的收藏">[收藏]</a>
            </xsl:when>
            <xsl:otherwise><xsl:value-of select="description"/></xsl:otherwise>
          </xsl:choose>
        </li>
      </xsl:when>
      <xsl:otherwise>
        <li>
          <b><xsl:value-of select="description"/></b>
          <ul>
            <xsl:apply-templates select="contents/entity"/>
          </ul>
        </li>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
