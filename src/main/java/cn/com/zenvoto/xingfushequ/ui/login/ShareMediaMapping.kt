package cn.com.zenvoto.xingfushequ.ui.login
