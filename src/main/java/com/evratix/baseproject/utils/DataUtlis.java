/*
 * Returns fixed agreement texts as HTML fragments, each an h1 title followed by numbered
 * paragraphs. They carry no html or body tags, so they fit WebViewUtil.loadHtml, which wraps a
 * fragment in a full page.
 */
package com.evratix.baseproject.utils;

/**
 * The texts of the agreements the settings screens show, as HTML.
 */
public class DataUtlis {

    /**
     * The user service agreement, covering account care, lawful content and changes to the terms.
     */
    public static String getUserRule() {
        return "<h1>用户服务协议</h1><p>欢迎使用本应用。您注册、登录或使用本应用，即表示您已阅读并同意本协议。</p>"
                + "<p>1. 您应妥善保管账号和密码，并对账号下的行为负责。</p>"
                + "<p>2. 您发布的内容应遵守法律法规，不得侵犯他人权利。</p>"
                + "<p>3. 我们可以在必要时修改本协议，修改后的协议在应用内公布后生效。</p>";
    }

    /**
     * The privacy policy, ending with the note that in-app information is no investment advice.
     */
    public static String getTouziZhence() {
        return "<h1>投资隐私政策</h1><p>我们重视您的隐私。本政策说明我们如何收集、使用和保护您的信息。</p>"
                + "<p>1. 我们只收集提供服务所需的信息，如手机号码和您主动提交的内容。</p>"
                + "<p>2. 未经您同意，我们不会向第三方提供您的个人信息，法律法规另有规定的除外。</p>"
                + "<p>3. 应用内的资讯仅供参考，不构成投资建议，投资有风险，决策需谨慎。</p>";
    }

    /**
     * The account cancellation terms, covering lost data and forfeited balance.
     */
    public static String getZhuXiaoData() {
        return "<h1>注销协议</h1><p>注销账号前请您仔细阅读以下内容：</p>"
                + "<p>1. 注销后，您将无法再登录和使用该账号，账号下的内容和记录将被删除且无法恢复。</p>"
                + "<p>2. 账号中尚未使用的余额和权益将视为自动放弃。</p>"
                + "<p>3. 注销完成后，该手机号码可重新注册新账号。</p>";
    }
}
