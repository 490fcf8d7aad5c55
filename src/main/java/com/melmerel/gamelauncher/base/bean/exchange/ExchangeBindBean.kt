package com.melmerel.gamelauncher.base.bean.exchange

/**
 * @property notBind 是否不需要绑定
 * @property accountBind 兑换账户信息
 * @property updateLog 兑换账户的修改记录
 * @property forms 创建兑换账户表单
 */
data class ExchangeBindBean(
    val notBind: Boolean = true,
    val accountBind: AccountBind? = null,
    val updateLog: BindLog? = null,
    val forms: List<FormsItem> = listOf()
)
