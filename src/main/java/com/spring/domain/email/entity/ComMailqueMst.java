/*
 * Maps one mail queue row to a JPA entity identified by the pair (mid, subid), declared through
 * the nested id class. Lombok generates getters for the fields, and no setters are declared. The
 * nested class supplies the equals, hashCode and Serializable that JPA requires of an IdClass key
 * type.
 */
package com.spring.domain.email.entity;

import java.io.Serializable;

import javax.persistence.IdClass;

import javax.persistence.Column;
import javax.persistence.Entity;
import lombok.EqualsAndHashCode;
import javax.persistence.GeneratedValue;
import lombok.Getter;
import javax.persistence.Id;
import javax.persistence.Lob;
import java.time.LocalDate;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 메일 큐 엔티티
 * - 복합키: (mid, subid)
 */
@Getter
@Entity
@Table
@SequenceGenerator(name = "com_mailque_mst_seq")
@IdClass(ComMailqueMst.ComMailqueMstId.class)
public class ComMailqueMst {
	
	@Id
	@Column
	@GeneratedValue
	private Long mid; // 메일 ID
	
	/**
	 * subid has no generator; together with mid it forms the key.
	 */
	@Id
	@Column
	private Long subid; // 서브 ID
	
	@Column
	private String tid;
	
	@Column
	private String mailtypename; // 메일 종류
	
	@Column
	private String sname;
	
	@Column
	private String smail;
	
	@Column
	private String sid;
	
	@Column
	private Character rpos;
	
	@Column
	private String query;
	
	@Column
	private String ctnops;
	
	@Column
	private String subject; // 제목
	
	@Column
	@Lob
	private String contents; // 본문
	
	@Column
	private LocalDate cdate; // 등록일
	
	@Column
	private LocalDate sdate; // 전송일
	
	@Column
	private String status; // 처리 상태
	
	@Column
	private String dbcode; // 해당 메일정보의 DB코드
	
	@Column
	private Integer charset;
	
	@Column
	private String issecure; // 보안메일 여부
	
	@Column
	private String securetemplate;
	
	@Column
	private String attachfile01;
	@Column
	private String attachfile02;
	@Column
	private String attachfile03;
	@Column
	private String attachfile04;
	@Column
	private String attachfile05;
	
	@Getter
	@EqualsAndHashCode
	public static class ComMailqueMstId implements Serializable {
		private Long mid;
		private Long subid;
	}
}
