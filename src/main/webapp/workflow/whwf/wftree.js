/*
 * 工作流维护页面用的懒加载树：从 /servlet/getTreeServlet 取 TREENODES XML（GetTreeCreator 的格式：
 * TREENODE 的 TEXT、NodeID、SortID（0 可展开，1 叶子）、CheckBox/checked），逐级展开。
 *   new WfTree(容器id, 上下文路径, levels, onClick)
 *   levels[i] = {blh: "GetRootBLH", param: "", prefix: "", icheck: "0"}：第 i 层展开时用的 BLH；
 *     下一层的 rootid = prefix + 本层节点号。第 0 层的 rootid 为 levels[0].root（默认 "-1"）。
 *   onClick(depth, nodeId, text, path)：点击节点文字时调用；path 为从根到该节点的节点号数组。
 *   checkedIds()：勾选（icheck=2）的节点号。
 */
function WfTree(containerId, ctx, levels, onClick) {
  this.container = document.getElementById(containerId);
  this.ctx = ctx;
  this.levels = levels;
  this.onClick = onClick;
  var root = levels[0].root;
  this.load(this.container, 0, root == null ? "-1" : root, []);
}

WfTree.prototype.url = function (depth, rootid) {
  var lv = this.levels[depth];
  return this.ctx + "/servlet/getTreeServlet?blh=" + encodeURIComponent(lv.blh)
      + "&rootid=" + encodeURIComponent(rootid)
      + "&param=" + encodeURIComponent(lv.param || "")
      + "&icheck=" + encodeURIComponent(lv.icheck || "0");
};

WfTree.prototype.load = function (holder, depth, rootid, path) {
  var self = this;
  var xhr = new XMLHttpRequest();
  xhr.open("GET", this.url(depth, rootid), true);
  xhr.onreadystatechange = function () {
    if (xhr.readyState != 4) return;
    holder.innerHTML = "";
    if (xhr.status != 200) { holder.appendChild(document.createTextNode("加载失败(" + xhr.status + ")")); return; }
    var doc = new DOMParser().parseFromString(xhr.responseText, "text/xml");
    var top = doc.getElementsByTagName("TREENODES")[0];
    if (!top) { holder.appendChild(document.createTextNode("无")); return; }
    var ul = self.render(top, depth, path);
    if (ul.childNodes.length == 0) holder.appendChild(document.createTextNode("无"));
    else holder.appendChild(ul);
  };
  holder.innerHTML = "加载中…";
  xhr.send(null);
};

WfTree.prototype.render = function (parentEl, depth, path) {
  var self = this;
  var ul = document.createElement("ul");
  for (var i = 0; i < parentEl.childNodes.length; i++) {
    var n = parentEl.childNodes[i];
    if (n.nodeType != 1 || n.nodeName != "TREENODE") continue;
    (function (n) {
      var id = n.getAttribute("NodeID");
      var text = n.getAttribute("TEXT");
      var li = document.createElement("li");
      var myPath = path.concat([id]);
      var hasKids = false;
      for (var k = 0; k < n.childNodes.length; k++) {
        if (n.childNodes[k].nodeType == 1 && n.childNodes[k].nodeName == "TREENODE") hasKids = true;
      }
      var canExpand = !hasKids && n.getAttribute("SortID") == "0" && depth + 1 < self.levels.length;
      var sub = document.createElement("div");
      if (canExpand) {
        var plus = document.createElement("a");
        plus.href = "javascript:void(0)";
        plus.innerHTML = "[+] ";
        plus.onclick = function () {
          if (plus.innerHTML == "[+] ") {
            plus.innerHTML = "[-] ";
            var lv = self.levels[depth];
            self.load(sub, depth + 1, (lv.prefix || "") + id, myPath);
          } else {
            plus.innerHTML = "[+] ";
            sub.innerHTML = "";
          }
        };
        li.appendChild(plus);
      }
      if (n.getAttribute("CheckBox") == "True") {
        var cb = document.createElement("input");
        cb.type = "checkbox";
        cb.name = "wftree_check";
        cb.value = id;
        cb.checked = n.getAttribute("checked") == "True";
        li.appendChild(cb);
      }
      var a = document.createElement("a");
      a.href = "javascript:void(0)";
      a.appendChild(document.createTextNode(text));
      a.onclick = function () { if (self.onClick) self.onClick(depth, id, text, myPath); };
      li.appendChild(a);
      li.appendChild(sub);
      if (hasKids) sub.appendChild(self.render(n, depth, myPath));
      ul.appendChild(li);
    })(n);
  }
  return ul;
};

WfTree.prototype.checkedIds = function () {
  var boxes = this.container.getElementsByTagName("input");
  var ids = [];
  for (var i = 0; i < boxes.length; i++) {
    if (boxes[i].name == "wftree_check" && boxes[i].checked) ids.push(boxes[i].value);
  }
  return ids;
};
