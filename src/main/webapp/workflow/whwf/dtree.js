/*
 * 业务流程查询树（WFlccxTreeBLH 生成的脚本）用的 dTree：
 *   tree = new dTree('tree'); tree.add(id, pid, name, url, title, target, icon, iconOpen, open); document.write(tree);
 * 以嵌套列表显示；点击节点时若页面定义了 dTreeClick(id, name, url, isLeaf) 则调用它，否则按 url 打开。
 */
function dTree(objName) {
  this.obj = objName;
  this.nodes = [];
}

dTree.prototype.add = function (id, pid, name, url, title, target, icon, iconOpen, open) {
  this.nodes.push({id: String(id), pid: String(pid), name: name, url: url, title: title, target: target});
};

dTree.prototype.children = function (pid) {
  var r = [];
  for (var i = 0; i < this.nodes.length; i++) {
    if (this.nodes[i].pid == pid) r.push(this.nodes[i]);
  }
  return r;
};

dTree.prototype.esc = function (s) {
  return String(s == null ? "" : s).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;")
      .replace(/"/g, "&quot;").replace(/'/g, "&#39;");
};

dTree.prototype.html = function (pid, depth) {
  var kids = this.children(pid);
  if (kids.length == 0 || depth > 20) return "";
  var s = "<ul>";
  for (var i = 0; i < kids.length; i++) {
    var n = kids[i];
    var leaf = this.children(n.id).length == 0;
    s += "<li><a href=\"javascript:void(0)\" onclick=\"dTreeOnClick(" + this.obj + ", '" + this.esc(n.id) + "')\">"
        + this.esc(n.name) + "</a>" + this.html(n.id, depth + 1) + "</li>";
  }
  return s + "</ul>";
};

dTree.prototype.toString = function () {
  return "<div class=\"dtree\">" + this.html("-1", 0) + "</div>";
};

function dTreeOnClick(tree, id) {
  for (var i = 0; i < tree.nodes.length; i++) {
    var n = tree.nodes[i];
    if (n.id != id) continue;
    var leaf = tree.children(n.id).length == 0;
    if (typeof dTreeClick == "function") { dTreeClick(n.id, n.name, n.url, leaf); return; }
    if (n.url) window.location.href = n.url;
    return;
  }
}
